/*
 * Holds a product on a shop's page and formats its price and sales for display.
 */
package com.cydefen.youche.pojo;

import java.util.Locale;

/**
 * A product on a shop's page.
 */
public class BusinessProd {
    private String purl;
    private String productname;
    private double price;
    private int sales;
    private int cid;

    public String getPurl() {
        return purl;
    }

    public String getProductname() {
        return productname;
    }

    /**
     * Two decimals after ¥, e.g. price 12.5 gives ¥12.50.
     */
    public String getPriceDesc() {
        return String.format(Locale.CHINA, "¥%.2f", price);
    }

    /**
     * Joins a fixed label with sales, so 8 sales ends in 8.
     */
    public String getSaleNum() {
        return "已售" + sales;
    }

    public int getCid() {
        return cid;
    }
}
