/*
 * Checks that consecutive ecrire calls land in the file opened by ouvrirFichier, that lire returns
 * the same text, and that a missing file or a null writer prints a message instead of making the
 * test fail.
 */
package jalderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FichierTest {

    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    @Test
    public void ecrireEtRelire() throws IOException
    {
        String chemin = dossier.getRoot() + "/texte.txt";
        Fichier.ouvrirFichier(chemin);
        Fichier.ecrire("un\n");
        Fichier.ecrire("deux");
        Fichier.fermerFichier();
        assertEquals("un\ndeux", Files.readString(Paths.get(chemin)));
        assertEquals("un\ndeux", new Fichier().lire(chemin));
    }

    @Test
    public void erreurs()
    {
        PrintStream sortieStandard = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        // Standard output goes to a buffer with autoflush so the printed messages can be compared,
        // and the finally block restores it even if an assertion fails.
        System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
        try {
            assertNull(new Fichier().lire(dossier.getRoot() + "/absent.txt"));
            // Clearing the shared static writer makes the next ecrire take its null path, which
            // the expected output shows as the second message.
            Fichier.ecrit = null;
            Fichier.ecrire("perdu");
        } finally {
            System.setOut(sortieStandard);
        }
        assertEquals("Problème d'IO\nErreur : pointeur null\n", sortie.toString(StandardCharsets.UTF_8));
    }
}
