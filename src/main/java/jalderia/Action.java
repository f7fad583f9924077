package jalderia;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Runs as a thread only through run(), which uses the agent given by setAgent; executer() does the
 * same work on the caller's thread with the agent passed in.
 */
public class Action extends Thread{

   //sous-actions de l'action
    private ArrayList<SousAction> listeSousAction;
    //nom du personage dans Agent MS
    private String nomPersonnage;
    
    /**
     * Used only by run(); must be set with setAgent before start(), or the load call gets null.
     */
    private ActiveXComponent MSAgent;

    public void setAgent(ActiveXComponent _MSAgent)
    {
        MSAgent = _MSAgent;
    }
    
    /**
     * constructeur par defaut
     */
    public Action()
    {
        this.listeSousAction = new ArrayList();
    }
    
    public String getPersonnage()
    {
        return this.nomPersonnage;
    }
    
    /**
     * ajoute une sous-action a la liste des sous-actions
     * @param _sousAction sousaction a ajouter
     */
    public void ajouterSousAction(SousAction _sousAction)
    {
        this.listeSousAction.add(_sousAction);
    }
    
    public ArrayList<SousAction> getListeSousAction()
    {
        return this.listeSousAction;
    }
    
    /**
     * initialise l'action à partir d'un noeud xml
     * @param elem noeud action 
     */
    public void initialiser(Element elem)
    {
        SousAction sousaction;
        // Null if the attribute is absent; load and unload then receive a null name.
        this.nomPersonnage = elem.getAttributeValue("personnage");
        //on crée une liste de tout les sousactions 
        List noeuds = elem.getChildren("sousaction");
        Iterator it = noeuds.iterator();
        Element noeud;
        while(it.hasNext())
        {
            noeud = (Element)it.next();
            
            String type = noeud.getAttributeValue("type");
            // A node without a "type" attribute gives null here, and a switch on a null String
            // throws NullPointerException; unknown types are skipped silently.
            switch (type)
            {
                case "parole": 
                    sousaction = new Parole();
                    sousaction.initialiser(noeud);
                    this.ajouterSousAction(sousaction);
                break;  
                case "pense":
                    sousaction = new Pense();
                    sousaction.initialiser(noeud);
                    this.ajouterSousAction(sousaction);
                break;
                case "deplacement":
                    sousaction = new Deplacement();
                    sousaction.initialiser(noeud);
                    this.ajouterSousAction(sousaction);
                break;
                case "animation":
                    sousaction = new Animation();
                    sousaction.initialiser(noeud);
                    this.ajouterSousAction(sousaction);
                break;
                default: break;                
            }
        }
    }
    
    /**
     * execute l'action sur un agent
     * @param _MSAgent agent a utiliser
     */
    public void executer(ActiveXComponent _MSAgent)
    {             
        //chargement du personnage
        Dispatch dispatchPersonnage = Personnage.loadPersonnage(_MSAgent,this.nomPersonnage);      
        
        //rend le personnage visible
        Dispatch.call(dispatchPersonnage, "Show",true).toDispatch();

        //execute les sous actions une par une
        Iterator it = this.listeSousAction.iterator();
        while (it.hasNext()){
            SousAction _sousAction = (SousAction) it.next() ;
            _sousAction.executer(dispatchPersonnage);
        }
        
        //cache le personnage
        Dispatch.call(dispatchPersonnage, "Hide",true).toDispatch();
        //on attend que le personnage soit caché avant de terminer la fonction
        Dispatch.call(dispatchPersonnage, "VisibilityCause");
        // Busy-waits with no pause until VisibilityCause reads "3", compared as a string; if that
        // value never comes, this loop never returns and the character is never unloaded.
        while("3".compareTo(Dispatch.call(dispatchPersonnage, "VisibilityCause").toString()) != 0){}
        
        //libere l'objet du personnage
        Personnage.unloadPersonnage(_MSAgent,this.nomPersonnage);      
    }
    
    /**
     * execute l'action sur l'agent fourni par setAgent
     */
    @Override
    public void run()
    {             
        //chargement du personnage
        Dispatch dispatchPersonnage = Personnage.loadPersonnage(this.MSAgent,this.nomPersonnage);      
        
        //rend le personnage visible
        Dispatch.call(dispatchPersonnage, "Show",true).toDispatch();

        //execute les sous actions une par une
        Iterator it = this.listeSousAction.iterator();
        while (it.hasNext()){
            SousAction _sousAction = (SousAction) it.next() ;
            _sousAction.executer(dispatchPersonnage);
        }
        
        //cache le personnage
        Dispatch.call(dispatchPersonnage, "Hide",true).toDispatch();
        //on attend que le personnage soit caché avant de terminer la fonction
        Dispatch.call(dispatchPersonnage, "VisibilityCause");
        // Polls every 500 ms until VisibilityCause reads "3"; an interrupt is swallowed, so the
        // loop keeps waiting rather than ending the thread.
        while("3".compareTo(Dispatch.call(dispatchPersonnage, "VisibilityCause").toString()) != 0){
            try {
                // sleep is static, so this pauses the thread running run(), which is this thread
                // only when started with start().
                this.sleep(500);
            } catch (InterruptedException ex) {}
        }
        
        //libere l'objet du personnage
        Personnage.unloadPersonnage(this.MSAgent,this.nomPersonnage);      
    }
}
