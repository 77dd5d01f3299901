package com.cydefen.youche.pojo;

/**
 * A shop as its customers see it; scale is the profit share, a fraction.
 */
public class BusinessDetail {
    private String busname;
    private String coverurl;
    private String address;
    private double score;
    private double scale;

    public String getBusname() {
        return busname;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public String getAddress() {
        return address;
    }

    public double getScore() {
        return score;
    }

    public double getScale() {
        return scale;
    }
}
