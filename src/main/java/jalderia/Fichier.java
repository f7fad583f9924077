package jalderia;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Fonctions d'ecriture et de lecture d'un fichier
 */
public class Fichier {

    static PrintWriter ecrit;


    /**
     * Ouvre un fichier pour écrire dessus. Si le fichier n'existe pas il est crée.
     * @param path Chemin du fichier à écrire
     */
    public static void ouvrirFichier(String path) 
    {
        // Si l'ouverture échoue, l'ancien writer n'est plus utilisé.
        ecrit = null;
        try
        {
            // Opening truncates an existing file; the previous writer is replaced without being
            // closed.
            ecrit = new PrintWriter(new FileWriter(path));
        }
        catch(NullPointerException e)
        {
            System.out.println("Erreur : pointeur null");
        } catch (IOException ex)
        {
            System.out.println("Problème d'IO");
        }
    }

    /**
     * Permet de fermer un fichier.
     */
    public static void fermerFichier()
    {
        // Throws NullPointerException if ouvrirFichier was never called or failed to open the
        // file.
        ecrit.close();
    }


    /**
     * Ecriture dans le fichier.
     * Attention ! le fichier doit être ouvert pour pouvoir être écris.
     * @param text texte à ajouter au fichier.
     */
    public static void ecrire(String text) 
    {
        try
        {
            ecrit.print(text);
            ecrit.flush();
        }
        catch(NullPointerException e)
        {
            System.out.println("Erreur : pointeur null");
        }
    }

    
     /**
     * Lecture dans le fichier.
     * @param path Chemin du fichier
     * @return Contenu du fichier, ou null en cas d'erreur
     */
    public String lire(String path)
    {     
        String tmp="";
        try( BufferedReader lect = new BufferedReader( new FileReader(path)) )
        {
            // Lit jusqu'à la fin du fichier, fins de ligne comprises.
            char[] tampon = new char[4096];
            int lus;
            while( (lus = lect.read(tampon)) != -1 )
            {
                tmp+=new String(tampon, 0, lus);
            }
            
        }
        catch(NullPointerException e)
        {
            System.out.println("Erreur : pointeur null");
            tmp = null;
        } catch (IOException ex)
        {
            System.out.println("Problème d'IO");
            tmp = null;
        }
                
        return tmp;
    }
}
