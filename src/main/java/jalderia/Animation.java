package jalderia;

import com.jacob.com.Dispatch;

import org.jdom.Element;

/**
 * Animation pour un agent microsoft
 */
public class Animation extends SousAction{
    
    private String identifiant;
    
    public Animation() 
    {
        super();
        this.type = "Animation";
    }

    /**
    * initialise les attributs d'une animation
    * @param _identifiant identifiant de l'animation a jouer
    */    
    public void initialiserAttributs(String _identifiant)
    {
        this.identifiant = _identifiant;
    }
  
    /**
     * fait executer l'animation sur un personnage agent ms
     * @param _dispatchPersonnage instance de personnage sur lequel executer l'action
     */    
    public void executer(Dispatch _dispatchPersonnage)
    {
        Dispatch.call(_dispatchPersonnage, "Play", identifiant);
    }
    
    /**
     * initialise l'animation à partir d'un noeud xml
     * @param elem noeud animation
     */
    public void initialiser(Element elem)
    {
        this.identifiant = elem.getAttributeValue("identifiant");
    }
}
