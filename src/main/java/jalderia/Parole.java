package jalderia;

import com.jacob.com.Dispatch;

import org.jdom.Element;

/**
 * Animation de parole pour un agent microsoft
 */
public class Parole extends SousAction{
    
    private String texte;
    private Integer vitesse;
    
    public Parole() 
    {
        super();
        this.type = "Parole";
    }
    
    /**
    * initialise les attributs d'une parole
    * @param _texte texte a prononcer
    * @param _vitesse vitesse de parole
    */    
    public void initialiserAttributs(String _texte, Integer _vitesse)
    {
        this.texte = _texte;
        this.vitesse = _vitesse;
    }
  
    /**
     * fait executer la parole sur un personnage agent ms
     * @param _dispatchPersonnage instance de personnage sur lequel executer l'action
     */    
    public void executer(Dispatch _dispatchPersonnage)
    {
        // The text is prefixed with a speed tag, e.g. vitesse 150 gives "\spd=150\Bonjour"; a null
        // vitesse becomes the text "null".
        Dispatch.call(_dispatchPersonnage, "Speak", "\\spd="+vitesse+"\\"+texte,"");
    }
    
    /**
     * initialise la parole à partir d'un noeud xml
     * @param elem noeud parole
     */
    public void initialiser(Element elem)
    {
        this.texte = elem.getChildText("texte");
        // A missing "vitesse" attribute makes parseInt throw NumberFormatException.
        this.vitesse = Integer.parseInt(elem.getAttributeValue("vitesse"));
    }
}
