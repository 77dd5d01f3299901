/*
 * Holds one change to money or points; with no setters or constructor, its fields are only filled
 * reflectively, as a JSON parser does.
 */
package com.cydefen.youche.pojo;

/**
 * One change of the user's money or points.
 */
public class Record {
    private String time;
    private String typename;
    private String remark;
    private double amount;

    public String getTime() {
        return time;
    }

    public String getTypename() {
        return typename;
    }

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }
}
