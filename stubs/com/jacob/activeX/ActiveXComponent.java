/*
 * Stand-in de JACOB et du contrôle Microsoft Agent, pour les machines sans Windows ;
 * sur Windows, le vrai jar JACOB et sa DLL prennent sa place.
 */
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.HashMap;
import java.util.Map;

import msagent.CollectionPersonnages;

/**
 * composant ActiveX cree par son nom ; seul le controle Microsoft Agent existe ici
 */
public class ActiveXComponent extends Dispatch {

    private final Map<String, Variant> proprietes = new HashMap<>();

    public ActiveXComponent(String _programme)
    {
        if (!"Agent.Control.2".equals(_programme)) {
            throw new IllegalArgumentException("Composant ActiveX inconnu : " + _programme);
        }
        this.proprietes.put("Characters", new Variant(new CollectionPersonnages()));
    }

    public void setProperty(String _nom, Variant _valeur)
    {
        this.proprietes.put(_nom, _valeur);
    }

    public Variant getProperty(String _nom)
    {
        // An unset name gives null here; JACOB throws ComFailException instead.
        return this.proprietes.get(_nom);
    }
}
