/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package com.jacob.com;

/**
 * objet COM auquel on fait des requetes par leur nom
 */
public class Dispatch {

    /**
     * repond a une requete ; chaque objet du stand-in redefinit celles qu'il connait
     * @param _requete nom de la requete
     * @param _arguments arguments de la requete
     * @return valeur rendue
     */
    protected Variant requete(String _requete, Object[] _arguments)
    {
        // Unknown requests throw UnsupportedOperationException here, ComFailException in JACOB.
        throw new UnsupportedOperationException("Requete inconnue : " + _requete);
    }

    public static Variant call(Dispatch _objet, String _requete, Object... _arguments)
    {
        return _objet.requete(_requete, _arguments);
    }
}
