/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package msagent;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.List;

/**
 * personnage charge : affiche chaque requete qu'il joue sur la sortie standard
 */
public class PersonnageAgent extends Dispatch {

    private final String nom;
    private final List<String> animations;
    // 0 : jamais montre, 3 : cache par le programme, 4 : montre par le programme
    private int causeVisibilite = 0;

    PersonnageAgent(String _nom, List<String> _animations)
    {
        this.nom = _nom;
        this.animations = _animations;
    }

    @Override
    protected Variant requete(String _requete, Object[] _arguments)
    {
        switch (_requete)
        {
            case "VisibilityCause":
                return new Variant(this.causeVisibilite);
            case "AnimationNames":
                return new Variant(new Dispatch() {
                    @Override
                    protected Variant requete(String _requeteCollection, Object[] _argumentsCollection)
                    {
                        if (!"_NewEnum".equals(_requeteCollection)) {
                            return super.requete(_requeteCollection, _argumentsCollection);
                        }
                        return new Variant(animations.iterator());
                    }
                });
            case "Show":
                this.causeVisibilite = 4;
            break;
            case "Hide":
                this.causeVisibilite = 3;
            break;
            case "Speak":
            case "Think":
            case "Play":
            case "MoveTo":
            break;
            default:
                return super.requete(_requete, _arguments);
        }
        afficher(this.nom, _requete, _arguments);
        // Returns null where Microsoft Agent returns a Request object, and nothing is queued: the
        // line is printed at once.
        return new Variant(null);
    }

    /**
     * affiche une ligne : objet, requete et arguments tels que recus
     */
    static void afficher(String _objet, String _requete, Object[] _arguments)
    {
        StringBuilder ligne = new StringBuilder(_objet + " " + _requete);
        for (Object argument : _arguments) {
            ligne.append(' ').append(argument);
        }
        System.out.println(ligne.toString().trim());
    }
}
