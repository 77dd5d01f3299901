/*
 * Holds a member level offered for purchase: id, levelname, remark and price, kept as a double and
 * not formatted here.
 */
package com.cydefen.youche.pojo;

/**
 * A member level that can be bought, with its price.
 */
public class Privilege {
    private int id;
    private String levelname;
    private double price;
    private String remark;

    public int getId() {
        return id;
    }

    public String getLevelname() {
        return levelname;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }
}
