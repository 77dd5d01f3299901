/*
 * Holds a shop's settle-in application as read from the server. Most fields are display text, and
 * the region is split into separate province, city and area names rather than a BasicAddress tree.
 * status and statusname go together: the number is for logic and the name is for showing.
 */
package com.cydefen.youche.pojo;

import java.util.Map;

/**
 * A settle-in application: the shop's details, the pictures it holds (Base64 JPEG by kind) and
 * its status, 0 while it is a draft and 1 under review.
 */
public class BusinessApply {
    private String busname;
    private String bak1;
    private String phone;
    private String ownerphone;
    private String settledidentity;
    /**
     * classify and saletype are kept as plain strings, as the server sends them.
     */
    private String classify;
    private String saletype;
    private String province;
    private String city;
    private String area;
    private String address;
    private int status;
    private String statusname;
    /**
     * Keys are picture kinds and values are encoded image text, so an application with several
     * photos makes a large payload.
     */
    private Map<String, String> pics;

    public String getBusname() {
        return busname;
    }

    public String getBak1() {
        return bak1;
    }

    public String getPhone() {
        return phone;
    }

    public String getOwnerphone() {
        return ownerphone;
    }

    public String getSettledidentity() {
        return settledidentity;
    }

    public String getClassify() {
        return classify;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusname() {
        return statusname;
    }

    public Map<String, String> getPics() {
        return pics;
    }
}
