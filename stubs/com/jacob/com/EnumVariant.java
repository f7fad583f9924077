/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package com.jacob.com;

import java.util.Iterator;

/**
 * enumere les elements d'une collection COM, obtenus par sa requete _NewEnum
 */
public class EnumVariant {

    private final Iterator<?> elements;

    public EnumVariant(Dispatch _collection)
    {
        this.elements = (Iterator<?>) Dispatch.call(_collection, "_NewEnum").valeur;
    }

    public boolean hasMoreElements()
    {
        return this.elements.hasNext();
    }

    public Variant nextElement()
    {
        return new Variant(this.elements.next());
    }
}
