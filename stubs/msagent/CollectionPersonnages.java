/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package msagent;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * collection Characters du controle : charge les personnages depuis le dossier donne par la
 * propriete systeme msagent.personnages ; un fichier .acs y liste une animation par ligne
 */
public class CollectionPersonnages extends Dispatch {

    private final Map<String, PersonnageAgent> personnages = new HashMap<>();

    @Override
    protected Variant requete(String _requete, Object[] _arguments)
    {
        String identifiant = (String) _arguments[0];
        switch (_requete)
        {
            case "Load":
                try {
                    this.personnages.put(identifiant, new PersonnageAgent(identifiant, Files.readAllLines(
                            Paths.get(System.getProperty("msagent.personnages", ""), (String) _arguments[1]))));
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            break;
            case "Character":
                // An identifiant that is not loaded gives a null value here; Microsoft Agent
                // raises an error.
                return new Variant(this.personnages.get(identifiant));
            case "Unload":
                this.personnages.remove(identifiant);
            break;
            default:
                return super.requete(_requete, _arguments);
        }
        PersonnageAgent.afficher("Characters", _requete, _arguments);
        return new Variant(null);
    }
}
