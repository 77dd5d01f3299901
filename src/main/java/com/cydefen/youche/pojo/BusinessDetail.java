/*
 * Holds a shop's page as sent by the server. It bundles the shop's own fields with the lists shown
 * under it: product classes as BusinessClassify, products as BusinessProd, and remarks as
 * BusinessRemark from the login module. Every field is only read, so the page changes only when it
 * is fetched again.
 */
package com.cydefen.youche.pojo;

import com.cydefen.youche.modules.login.BusinessRemark;

import java.util.List;

/**
 * A shop's page: the shop, its share of each payment (scale, a fraction), its product classes,
 * products and remarks, and whether the user has collected it.
 */
public class BusinessDetail {
    private String busname;
    private String coverurl;
    private String address;
    private String typename;
    /**
     * score is kept as the double the server sends and is not rounded here.
     */
    private double score;
    private double scale;
    /**
     * collected reflects the user when the page was fetched; nothing here updates it after a
     * collect or uncollect.
     */
    private boolean collected;
    private List<BusinessClassify> classifies;
    private List<BusinessProd> prods;
    private List<BusinessRemark> remarks;

    public String getBusname() {
        return busname;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public String getAddress() {
        return address;
    }

    public String getTypename() {
        return typename;
    }

    public double getScore() {
        return score;
    }

    public double getScale() {
        return scale;
    }

    public boolean isCollected() {
        return collected;
    }

    public List<BusinessClassify> getClassifies() {
        return classifies;
    }

    public List<BusinessProd> getProds() {
        return prods;
    }

    public List<BusinessRemark> getRemarks() {
        return remarks;
    }
}
