/*
 * Holds a bank offered when adding a card: its id, display name and logo, Serializable for passing
 * between screens.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;

/**
 * A bank a card can be added for.
 */
public class BankType implements Serializable {
    private int id;
    private String bankname;
    private String logo;

    public int getId() {
        return id;
    }

    public String getBankname() {
        return bankname;
    }

    public String getLogo() {
        return logo;
    }
}
