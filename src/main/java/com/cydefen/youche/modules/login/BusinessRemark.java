/*
 * Holds one remark as read from outside: the fields have only getters, and there are no setters or
 * constructor arguments.
 */
package com.cydefen.youche.modules.login;

/**
 * A customer's remark on a shop: picture, text and score.
 */
public class BusinessRemark {
    private String purls;
    private String contents;
    private double score;

    public String getPurls() {
        return purls;
    }

    public String getContents() {
        return contents;
    }

    public double getScore() {
        return score;
    }
}
