/*
 * Holds a viewed or collected product: pcode to open it again, plus its name, image and price.
 */
package com.cydefen.youche.pojo;

import java.util.Locale;

/**
 * A product the user has viewed or collected.
 */
public class MineFootPrink {
    private String pcode;
    private String purl;
    private String pname;
    private double price;

    public String getPcode() {
        return pcode;
    }

    public String getPurl() {
        return purl;
    }

    public String getPname() {
        return pname;
    }

    /**
     * Two decimals after ¥, e.g. price 99 gives ¥99.00.
     */
    public String getPriceDesc() {
        return String.format(Locale.CHINA, "¥%.2f", price);
    }
}
