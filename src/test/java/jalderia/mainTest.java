/*
 * Runs the action and animation-listing programs against the Agent.Control.2 component and checks
 * the requests it prints, one line per request, on captured standard output. Each test builds its
 * input: either an action file for Genie in a temporary folder, or a Personnages.xml listing
 * Merlin then Genie in the working directory. Standard output is redirected before each test, then
 * restored afterwards, and the three XML files in the working directory are deleted so that one
 * test's files never reach the next. In the expected output, the character is loaded and shown,
 * then each recognised sub-action produces one request, and finally the character is hidden and
 * unloaded.
 */
package jalderia;

import static org.junit.Assert.assertEquals;

import com.jacob.activeX.ActiveXComponent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Programmes de main et actions, joues sur le stand-in de Microsoft Agent
 * (les tests tournent dans target/essais, le dossier courant que les programmes lisent et ecrivent)
 */
public class mainTest {

    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    /**
     * Read when the field is initialised, before capturerSortie replaces System.out, so nettoyer
     * can put the real stream back.
     */
    private final PrintStream sortieStandard = System.out;
    private final ByteArrayOutputStream sortie = new ByteArrayOutputStream();

    @Before
    public void capturerSortie()
    {
        System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
    }

    @After
    public void nettoyer() throws IOException
    {
        System.setOut(sortieStandard);
        // These files sit in the relative working directory, not in the temporary folder, so the
        // rule does not remove them.
        for (String fichier : new String[] {"Personnages.xml", "animations.xml", "AnimationsToutes.xml"}) {
            Files.deleteIfExists(Paths.get(fichier));
        }
    }

    private List<String> lignes()
    {
        // \R matches any line break, so the comparison works whichever separator println writes.
        return Arrays.asList(sortie.toString(StandardCharsets.UTF_8).split("\\R"));
    }

    /**
     * ecrit un fichier d'action pour Genie
     * @return chemin du fichier
     */
    private String fichierAction(String _sousactions) throws IOException
    {
        // A fresh empty file in the temporary folder, which the rule deletes after the test.
        File fichier = dossier.newFile();
        Files.writeString(fichier.toPath(), "<action agent=\"Agent.Control.2\" personnage=\"Genie\">"
                + _sousactions + "</action>");
        return fichier.getPath();
    }

    private void listerAnimations() throws IOException
    {
        Files.writeString(Paths.get("Personnages.xml"),
                "<personnages><personnage nom=\"Merlin\"/><personnage nom=\"Genie\"/></personnages>");
        main.afficherListeAnimationsParPersonnage();
    }

    @Test
    public void realiserActionJoueLesSousActionsDansLOrdre() throws IOException
    {
        // The expected lines show that the unknown type produces no request, that vitesse 120
        // becomes the \spd=120\ prefix of the spoken text, and that a deplacement without a third
        // attribute is played as MoveTo 10 20 1.
        main.realiserAction(fichierAction(
                "<sousaction type=\"parole\" vitesse=\"120\"><texte>Bonjour</texte></sousaction>"
                + "<sousaction type=\"pense\"><texte>Hmm</texte></sousaction>"
                + "<sousaction type=\"inconnu\"/>"
                + "<sousaction type=\"deplacement\" position_x=\"10\" position_y=\"20\"/>"
                + "<sousaction type=\"animation\" identifiant=\"Greet\"/>"));
        assertEquals(Arrays.asList("Characters Load Genie Genie.acs", "Genie Show true",
                "Genie Speak \\spd=120\\Bonjour", "Genie Think Hmm", "Genie MoveTo 10 20 1", "Genie Play Greet",
                "Genie Hide true", "Characters Unload Genie"), lignes());
    }

    @Test
    public void sousActionsAjouteesJoueesApresLesAutres() throws IOException
    {
        // Sub-actions added in code are played after the one read from the XML and in the order
        // they were added: Wave, then MoveTo 5 6 3, then Speak with \spd=90\.
        XMLFonctions.OuvrirXML(fichierAction("<sousaction type=\"animation\" identifiant=\"Wave\"/>"));
        Action action = new Action();
        action.initialiser(XMLFonctions.racine);
        Deplacement deplacement = new Deplacement();
        deplacement.initialiserAttributs(5, 6, 3);
        action.ajouterSousAction(deplacement);
        Parole parole = new Parole();
        parole.initialiserAttributs("Fin", 90);
        action.ajouterSousAction(parole);
        JaldeRia.initialiser(XMLFonctions.racine).executerAction(action);
        assertEquals(Arrays.asList("Characters Load Genie Genie.acs", "Genie Show true", "Genie Play Wave",
                "Genie MoveTo 5 6 3", "Genie Speak \\spd=90\\Fin", "Genie Hide true", "Characters Unload Genie"),
                lignes());
    }

    @Test
    public void actionSurUnThread() throws Exception
    {
        XMLFonctions.OuvrirXML(fichierAction("<sousaction type=\"pense\"><texte>Seul</texte></sousaction>"));
        Action action = new Action();
        action.initialiser(XMLFonctions.racine);
        // The agent is set before start, and join waits for the thread so that its output is all
        // in the buffer before the assertion.
        action.setAgent(new ActiveXComponent("Agent.Control.2"));
        action.start();
        action.join();
        assertEquals(Arrays.asList("Characters Load Genie Genie.acs", "Genie Show true", "Genie Think Seul",
                "Genie Hide true", "Characters Unload Genie"), lignes());
    }

    @Test
    public void listeAnimationsParPersonnage() throws IOException
    {
        listerAnimations();
        // Characters appear in Personnages.xml order, and each lists its animation names in
        // lowercase and in alphabetical order.
        assertEquals("<animationsparagent>\n<agent personnage=\"Merlin\">\n"
                + "<animation>acknowledge</animation>\n<animation>announce</animation>\n"
                + "<animation>blink</animation>\n<animation>congratulate</animation>\n"
                + "<animation>domagic1</animation>\n<animation>greet</animation>\n"
                + "<animation>read</animation>\n<animation>wave</animation>\n</agent>\n"
                + "<agent personnage=\"Genie\">\n<animation>acknowledge</animation>\n"
                + "<animation>blink</animation>\n<animation>confused</animation>\n"
                + "<animation>getattention</animation>\n<animation>greet</animation>\n"
                + "<animation>wave</animation>\n</agent>\n</animationsparagent>\n",
                Files.readString(Paths.get("animations.xml")));
    }

    @Test
    public void animationsCommunes() throws IOException
    {
        listerAnimations();
        // The buffer is cleared so only afficherAnimationsCommunes is parsed. Its lines after the
        // " final : " marker are compared as a set, so their order does not matter, and the
        // expected four are the names that both Merlin and Genie have.
        sortie.reset();
        main.afficherAnimationsCommunes();
        List<String> lignes = lignes();
        assertEquals(new HashSet<>(Arrays.asList("acknowledge", "blink", "greet", "wave")),
                new HashSet<>(lignes.subList(lignes.indexOf(" final : ") + 1, lignes.size())));
    }

    @Test
    public void toutesLesAnimationsTriees() throws IOException
    {
        listerAnimations();
        main.afficherAnimations();
        // Both characters' names are merged in alphabetical order without duplicates; for example,
        // greet and wave appear once even though both characters have them.
        assertEquals("<animations>\n<animation>acknowledge</animation>\n<animation>announce</animation>\n"
                + "<animation>blink</animation>\n<animation>confused</animation>\n"
                + "<animation>congratulate</animation>\n<animation>domagic1</animation>\n"
                + "<animation>getattention</animation>\n<animation>greet</animation>\n"
                + "<animation>read</animation>\n<animation>wave</animation>\n</animations>\n",
                Files.readString(Paths.get("AnimationsToutes.xml")));
    }
}
