/*
 * Holds one evaluation with read-only fields that are only filled reflectively, since the class
 * has no setters or constructor.
 */
package com.cydefen.youche.pojo;

/**
 * One of the user's evaluations of a shop or product.
 */
public class Remark {
    private String target;
    private String contents;
    private double score;
    private String time;

    public String getTarget() {
        return target;
    }

    public String getContents() {
        return contents;
    }

    public double getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }
}
