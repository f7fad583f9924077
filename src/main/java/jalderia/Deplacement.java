package jalderia;

import com.jacob.com.Dispatch;

import org.jdom.Element;

/**
 * Deplacement pour un agent microsoft
 */
public class Deplacement extends SousAction{
    
    private Integer position_x;
    private Integer position_y;
    private Integer vitesse;
    
    public Deplacement() 
    {
        super();
        this.type = "Deplacement";
    }
    
    /**
    * initialise les attributs de deplacement
    * @param _position_x position horizontale d'arrivee
    * @param _position_y position verticale d'arrivee
    * @param _vitesse vitesse du deplacement
    */    
    public void initialiserAttributs(Integer _position_x, Integer _position_y, Integer _vitesse)
    {
        this.position_x = _position_x;
        this.position_y = _position_y;
        this.vitesse = _vitesse;
    }
  
    /**
     * fait executer le deplacement sur un personnage agent ms
     * @param _dispatchPersonnage instance de personnage sur lequel executer l'action
     */    
    public void executer(Dispatch _dispatchPersonnage)
    {
        // All three fields must be set first; a null Integer throws NullPointerException here.
        Dispatch.call(_dispatchPersonnage, "MoveTo",position_x.toString(),position_y.toString(),vitesse.toString());
    }
    
    /**
     * initialise le deplacement à partir d'un noeud xml
     * @param elem noeud deplacement
     */
    public void initialiser(Element elem)
    {
        this.position_x = Integer.parseInt(elem.getAttributeValue("position_x"));
        this.position_y = Integer.parseInt(elem.getAttributeValue("position_y"));
        // Speed is fixed at 1 whatever the XML says; a missing or non-numeric position attribute
        // makes parseInt throw NumberFormatException.
        this.vitesse = 1;
    }
}
