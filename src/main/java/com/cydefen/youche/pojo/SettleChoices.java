/*
 * Carries the three option lists for the form; it has no setters, so the lists come only from
 * reflective filling and may be null.
 */
package com.cydefen.youche.pojo;

import java.util.List;

/**
 * What the settle-in form offers: the applicant's identities, the shop classes and sale types.
 */
public class SettleChoices {
    private List<String> identities;
    private List<String> classes;
    private List<String> saleTypes;

    public List<String> getIdentities() {
        return identities;
    }

    public List<String> getClasses() {
        return classes;
    }

    public List<String> getSaleTypes() {
        return saleTypes;
    }
}
