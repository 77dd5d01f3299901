/*
 * Holds a receiving address read from the server. BalancePresenter sends its name, phone and
 * detail with a new order, and the class is Serializable so it can be put into an Intent or
 * Bundle.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;

/**
 * A receiving address of the user; addressdetail is the whole address, region included.
 */
public class Address implements Serializable {
    private int id;
    private String receivedname;
    private String receivedphone;
    private String addressdetail;

    public int getId() {
        return id;
    }

    public String getReceivedname() {
        return receivedname;
    }

    public String getReceivedphone() {
        return receivedphone;
    }

    public String getAddressdetail() {
        return addressdetail;
    }
}
