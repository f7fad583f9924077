package jalderia;

import com.jacob.com.Dispatch;

import org.jdom.Element;

/**
 * Animation de pénsée pour un agent microsoft
 */
public class Pense extends SousAction{
    
    private String texte;
    
    public Pense() 
    {
        super();
        this.type = "Pense";
    }
    
    /**
    * initialise les attributs de pensée
    * @param _texte texte de la pensée
    */      
    public void initialiserAttributs(String _texte)
    {
        this.texte = _texte;
    }
  
    /**
     * fait executer la pensée sur un personnage agent ms
     * @param _dispatchPersonnage instance de personnage sur lequel executer l'action
     */    
    public void executer(Dispatch _dispatchPersonnage)
    {
        Dispatch.call(_dispatchPersonnage, "Think",this.texte);
    }
    
    /**
     * initialise la pensée à partir d'un noeud xml
     * @param elem noeud pensée
     */
    public void initialiser(Element elem)
    {
        // Null when there is no "texte" child.
        this.texte = elem.getChildText("texte");
    }
}
