/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package com.jacob.com;

/**
 * valeur rendue par une requete COM
 */
public class Variant {

    final Object valeur;

    public Variant(Object _valeur)
    {
        this.valeur = _valeur;
    }

    public Dispatch toDispatch()
    {
        return (Dispatch) this.valeur;
    }

    public Dispatch getDispatch()
    {
        return this.toDispatch();
    }

    @Override
    public String toString()
    {
        return String.valueOf(this.valeur);
    }
}
