/*
 * Holds a product in a list and formats its price and sales for display; it extends BaseObservable
 * for data-binding layouts.
 */
package com.cydefen.youche.pojo;

import android.databinding.BaseObservable;

import java.util.Locale;

/**
 * A product in a list: the home page's favourites and the product search.
 */
public class Product extends BaseObservable {
    private String pcode;
    private String pname;
    private String purl;
    private double price;
    private int sales;

    public String getPcode() {
        return pcode;
    }

    public String getPname() {
        return pname;
    }

    public String getPurl() {
        return purl;
    }

    /**
     * price 9.9 gives ¥9.90.
     */
    public String getProductPrice() {
        return String.format(Locale.CHINA, "¥%.2f", price);
    }

    /**
     * Joins a fixed label with the sales count, so 8 sales ends in 8.
     */
    public String getSaleCount() {
        return "已售" + sales;
    }
}
