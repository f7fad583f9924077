/*
 * Test entry points that drive the Microsoft Agent through JaldeRia, Action and Personnage. One
 * path reads character names from Personnages.xml and writes each character's animation names to
 * animations.xml through Fichier's shared static writer. Two others read that file back, either to
 * print the animations common to every agent or to write a sorted list without duplicates to
 * AnimationsToutes.xml. realiserAction, called by main, reads an action document and plays it on
 * the current thread.
 */
package jalderia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

/**
 *
 * Programmes de test de Microsoft Agent
 */
public class main {
    /**
     * liste les animations disponible pour tous les personnages
     */
    public static void afficherListeAnimationsParPersonnage(){
        XMLFonctions.OuvrirXML("Personnages.xml");
        Element element = XMLFonctions.racine;     //element principal du fichier
        Element noeud_personnage;
        List noeuds = element.getChildren("personnage");   //on initialise une liste des personnages
        Iterator it = noeuds.iterator();
        // animationsUtilisables writes through Fichier's static writer, so the file must be opened
        // before the loop and closed after it, with each agent block inside the root element.
        Fichier.ouvrirFichier("animations.xml");
        Fichier.ecrire("<animationsparagent>\n");
        while(it.hasNext())
        {
            noeud_personnage = (Element)it.next();
            String nom = noeud_personnage.getAttributeValue("nom");
            // animationsUtilisables uses the static MSAgent, which is only set when a JaldeRia is
            // constructed, so this call must come first; it builds a new Agent.Control.2 component
            // only if none exists or another type is active.
            JaldeRia.getSingleton();
            JaldeRia.animationsUtilisables(nom);
        }
        Fichier.ecrire("</animationsparagent>\n");
        Fichier.fermerFichier();
    }
    
    /**
     * affiche les animations communes à plusieurs agents Microsoft
     */
    public static void afficherAnimationsCommunes()
    {   
        Set <String>L1 = new HashSet();
        Set <String>L2 = new HashSet();
        // Counts the agents already read: the first agent (i == 0) fills L1, and each later one
        // fills L2.
        Integer i=0;
   
        XMLFonctions.OuvrirXML("animations.xml");
        Element element = XMLFonctions.racine;     //element principal du fichier
        Element noeudAgent;
        Element noeudAnimation;
        List listeNoeudsAgents = element.getChildren("agent");   //on initialise une liste des agents
        Iterator it1 = listeNoeudsAgents.iterator();
        String noeudAnimationString;
        while(it1.hasNext())
        {
            List listeNoeudsAnimations;
            // Emptied for each agent so that L2 holds only the current agent's animations.
            L2.removeAll(L2);
            noeudAgent = (Element)it1.next();
            listeNoeudsAnimations = noeudAgent.getChildren("animation");
            Iterator it2 = listeNoeudsAnimations.iterator();
            while(it2.hasNext())
            {               
                noeudAnimation = (Element)it2.next();
                noeudAnimationString = noeudAnimation.getText();
                if (i==0){
                    L1.add(noeudAnimationString);
                }
                else if (i>=1){
                    L2.add(noeudAnimationString);
                }
            }
            if (i>=1){
                // Keeps only the names shared so far; for example, L1 {wave, greet} with L2
                // {greet, read} leaves {greet}.
                L1.retainAll(L2);
            }
            System.out.println(i+" : ");
            Iterator it3 = L1.iterator();
            while(it3.hasNext())
            {
                String _animation = (String)it3.next();
                System.out.println(_animation);
            }
            i++;
        }
        System.out.println(" final : ");
        Iterator it4 = L1.iterator();
        while(it4.hasNext())
        {
            String _animation = (String)it4.next();
            System.out.println(_animation);
        }
    }
    
    /**
     * écrit toutes les animations disponibles, triées, dans un fichier xml
     */
    public static void afficherAnimations()
    {
        // The contains check keeps one copy of each name, and Collections.sort orders the Strings
        // by natural, case-sensitive order.
        ArrayList Liste = new ArrayList();
        XMLFonctions.OuvrirXML("animations.xml");
        Element element = XMLFonctions.racine;     //element principal du fichier
        Element noeudAgent;
        Element noeudAnimation;
        List listeNoeudsAgents = element.getChildren("agent");   //on initialise une liste des agents
        Iterator it1 = listeNoeudsAgents.iterator();
        String noeudAnimationString;
        while(it1.hasNext())
        {
            List listeNoeudsAnimations;  
            noeudAgent = (Element)it1.next();
            listeNoeudsAnimations = noeudAgent.getChildren("animation");
            Iterator it2 = listeNoeudsAnimations.iterator();
            while(it2.hasNext())
            {   
                noeudAnimation = (Element)it2.next();
                noeudAnimationString = noeudAnimation.getText();
                
                if (!Liste.contains(noeudAnimationString)){
                    Liste.add(noeudAnimationString);
                }
            }     
        }   
        
        // On trie par ordre alphabétique
        Collections.sort(Liste);
        
        Fichier.ouvrirFichier("AnimationsToutes.xml");
        Fichier.ecrire("<animations>\n");
        Iterator it3 = Liste.iterator();
        while(it3.hasNext())
        {
            String _animation = (String)it3.next();
            Fichier.ecrire("<animation>"+_animation+"</animation>\n");
        }
        Fichier.ecrire("</animations>\n");
        Fichier.fermerFichier();
    }
    
    /**
     * Test d'une action
     */
    public static void testerAction(){
        XMLFonctions.OuvrirXML("Action.xml");
        Element noeud = XMLFonctions.racine;
        // The same root node serves twice: its "agent" attribute picks the component type
        // (Agent.Control.2 when absent), and its "personnage" attribute and "sousaction" children
        // fill the Action.
        JaldeRia agent = JaldeRia.initialiser(noeud);
        Action action = new Action();
        action.initialiser(noeud);
        agent.executerAction(action);
    }
    
    /**
     * lance un agent microsoft et execute une action
     * @param nomfichierxml nom du fichier xml
     */
    public static void realiserAction(String nomfichierxml)
    {
        XMLFonctions.OuvrirXML(nomfichierxml);
        Element noeud = XMLFonctions.racine;
        JaldeRia agent = JaldeRia.initialiser(noeud);
        Action action = new Action();
        action.initialiser(noeud);
        // Action.executer runs here without a new thread and returns only after the character
        // reports VisibilityCause 3 following Hide, then unloads it.
        agent.executerAction(action);
    }
    
    public static void main(String[] args) {
        // Arguments are ignored, and Action.xml is resolved against the working directory.
        main.realiserAction("Action.xml");
    }
    
}
