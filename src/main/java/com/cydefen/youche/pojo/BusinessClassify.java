/*
 * Holds one product class of a shop: its id, icon image and iconname, listed in
 * BusinessDetail.classifies.
 */
package com.cydefen.youche.pojo;

/**
 * One class of a shop's products, shown as an icon on the shop's page.
 */
public class BusinessClassify {
    private int id;
    private String icon;
    private String iconname;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconname() {
        return iconname;
    }
}
