package jalderia;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.EnumVariant;
import com.jacob.com.Variant;

/**
 * classe utilitaire de chargement d'un personnage pour Agent microsoft
 */
public class Personnage {

    /**
     * renvoie l'objet d'une instance d'un personnage Agent Microsoft
     * @param _MSAgent instance de l'agent microsoft
     * @param _nomPersonnage nom du personnage a charger
     * @return objet de l'instance du personnage
     */
    public static Dispatch loadPersonnage(ActiveXComponent _MSAgent, String _nomPersonnage)
    {              
        //pointeur de l'ensemble des characters
        Dispatch Characters = _MSAgent.getProperty("Characters").toDispatch();
        
        //chargement du personnage
        Dispatch.call(Characters, "Load",_nomPersonnage, _nomPersonnage+".acs").toDispatch(); 
        
        //pointeur sur le personnage precedement chargé
        Dispatch dispatchPersonnage = Dispatch.call(Characters, "Character",_nomPersonnage).toDispatch();
        
        return dispatchPersonnage;
    }
    
    /**
     * Libere l'objet d'une instance d'un personnage Agent Microsoft
     * @param _MSAgent instance de l'agent microsoft
     * @param _nomPersonnage nom du personnage a décharger
     */
    public static void unloadPersonnage(ActiveXComponent _MSAgent, String _nomPersonnage)
    {            
        //pointeur de l'ensemble des characters
        Dispatch Characters = _MSAgent.getProperty("Characters").toDispatch();
        
        //déchargement du personnage
        Dispatch.call(Characters, "Unload",_nomPersonnage);         
    }
    
    /**
     * écrit dans le fichier ouvert toutes les animations utilisables par un agent spécifique
     * @param _MSAgent instance de l'agent microsoft
     * @param _nomPersonnage nom du personnage a charger
     */
    public static void animationsUtilisables(ActiveXComponent _MSAgent, String _nomPersonnage)
    {

        // The character is loaded and never unloaded here; output goes to Fichier, which must
        // already be open.
        Dispatch dispatchPersonnage = Personnage.loadPersonnage(_MSAgent, _nomPersonnage) ;
        Fichier.ecrire("<agent personnage=\""+_nomPersonnage+"\">\n");
        Variant v = Dispatch.call(dispatchPersonnage, "AnimationNames") ;
        Dispatch objSet = v.getDispatch() ;  // object is a com.jacob.com.Dispatch
        EnumVariant en = new EnumVariant(objSet) ;

        while (en.hasMoreElements())
        {
            //écrit une à une les animations
            Fichier.ecrire("<animation>"+en.nextElement().toString().toLowerCase()+"</animation>\n");
        }
        Fichier.ecrire("</agent>\n");
    }
    
}
