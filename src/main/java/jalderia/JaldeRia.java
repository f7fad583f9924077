package jalderia;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Variant;

import org.jdom.Element;

/**
 * singleton de l'agent Microsoft
 */
public class JaldeRia{
    /**
     * instance des agents utilisés
     */
    private static JaldeRia singleton;
    private static String typeSingleton;
    private static ActiveXComponent MSAgent;
    private String nomPersonnage;
    
    /**
     * initialise l'agent microsoft
     * @param elem noeud de l'action dont on veut effectuer pour connaitre le type d'agent ms qui sera utilisé
     * @return une instance de JaldeRia (singleton)
     */
    public static JaldeRia initialiser(Element elem)
    {
        String _typeSingleton = elem.getAttributeValue("agent");
        return getSingleton(_typeSingleton);
    }
    
    /*
    * getter du singleton
    * @return une instance de JaldeRia (singleton)
    */
    public static JaldeRia getSingleton() 
    {
        // Rebuilds the singleton when the last one was made for another type, so calling this
        // after getSingleton(String) with a different type replaces that instance.
        if (singleton == null || ! "Agent.Control.2".equals(typeSingleton)) {
            typeSingleton = "Agent.Control.2";
            singleton = new JaldeRia("Agent.Control.2");
        }
        return singleton;
    }
    
    /*
    * getter du singleton
    * @param _typeSingleton type de l'agent a utiliser
    * @return une instance de JaldeRia (singleton)
    */
    public static JaldeRia getSingleton(String _typeSingleton) 
    {
        // A null type always creates a new instance, even when one of the default type already
        // exists.
        if (_typeSingleton==null) {
            typeSingleton = "Agent.Control.2";
            singleton = new JaldeRia("Agent.Control.2");
        }
        else if (singleton == null || !(_typeSingleton.equals(typeSingleton))) {
            typeSingleton = _typeSingleton;
            singleton = new JaldeRia(_typeSingleton);
        }
        return singleton;
    }

    /*
    * constructeur privé, créé l'agent Microsoft
    * @param _type type de l'agent a utiliser
    */
    private JaldeRia(String _type)
    {
        // MSAgent is static, so every new instance replaces the control that earlier instances
        // were using.
        MSAgent = new ActiveXComponent(_type);
        MSAgent.setProperty("Connected", new Variant("true"));
        this.nomPersonnage = new String();
    }

    /**
     * écrit les animations utilisables par un personnage
     * @param _nomPersonnage nom du personnage a utiliser
     */
    public static void animationsUtilisables(String _nomPersonnage)
    {
        /**
         * Appel la fonction qui écrit les animations utilisables
         */
        Personnage.animationsUtilisables(MSAgent,_nomPersonnage);
    }
    
    /**
     * execute une action sur l'agent courant
     * @param _action action a executer
     */
    public void executerAction(Action _action)
    {
        _action.executer(MSAgent);
    }
}
