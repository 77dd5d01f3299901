package com.cydefen.youche.pojo;

/**
 * One of the user's bank cards.
 */
public class BankCard {
    private int id;
    private String bankname;
    private String bankcode;

    public int getId() {
        return id;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankcode() {
        return bankcode;
    }
}
