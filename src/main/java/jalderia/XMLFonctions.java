package jalderia;

import java.io.File;
import java.io.IOException;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Fonctions de lecture d'un fichier xml
 */
public class XMLFonctions {

    /**
     * element principal du dernier fichier xml ouvert, null si sa lecture a echoue
     */
    static Element racine;

    /**
     * Ouvre un fichier xml et garde son element principal dans racine.
     * @param path Chemin du fichier xml
     */
    public static void OuvrirXML(String path)
    {
        // Reset first, so a failed read leaves null rather than the root element of the previously
        // opened file.
        racine = null;
        try
        {
            racine = new SAXBuilder().build(new File(path)).getRootElement();
        }
        catch(JDOMException e)
        {
            // Errors are only printed and never thrown, so callers must check racine for null.
            System.out.println("Erreur : fichier xml invalide");
        } catch (IOException ex)
        {
            System.out.println("Problème d'IO");
        }
    }
}
