/*
 * Holds one of the user's bank cards as read from the server. It extends BaseObservable so it can
 * back data-binding layouts, and its fields are only read.
 */
package com.cydefen.youche.pojo;

import android.databinding.BaseObservable;

/**
 * One of the user's bank cards; isdefaul is 1 for the default card and -1 for the others.
 */
public class BankCard extends BaseObservable {
    private int id;
    private String bankname;
    private String banktype;
    private String bankcode;
    private int isdefaul;

    public int getId() {
        return id;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBanktype() {
        return banktype;
    }

    public String getBankcode() {
        return bankcode;
    }

    public int getIsdefaul() {
        return isdefaul;
    }
}
