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
     * @return Contenu du fichier
     */
    public String lire(String path)
    {     
        String tmp="";
        try
        {
            BufferedReader lect = new BufferedReader( new FileReader(path));
            // ready() can be false before end of file, so reading may stop early; line breaks are
            // dropped, so "a" and "b" on two lines give "ab". The reader is never closed.
            while( lect.ready() )
            {
                tmp+=lect.readLine();
            }
            
        }
        catch(NullPointerException e)
        {
            System.out.println("Erreur : pointeur null");
        } catch (IOException ex)
        {
            System.out.println("Problème d'IO");
        }
                
        return tmp;
    }
}
