package jalderia;

import com.jacob.com.Dispatch;

import org.jdom.Element;

/**
 *
 * Sous-action executable par un personnage agent ms
 */
public abstract class SousAction {
   /**
    * type de l'action : parole,animation etc
    */
    protected String type;
    
    /**
     * fait executer la sous-action sur un personnage agent ms
     * @param _dispatchPersonnage instance de personnage sur lequel executer l'action
     */
    public abstract void executer(Dispatch _dispatchPersonnage);
    
    /**
     * initialise la sous-action à partir d'un noeud xml
     * @param elem noeud de la sous-action
     */
    public abstract void initialiser(Element elem);
    
}
