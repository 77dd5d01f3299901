/*
 * Holds a partner level offered for application: its id and levelname, as sent by the server.
 */
package com.cydefen.youche.pojo;

/**
 * A partner level one can apply for; its id decides how much of a region the partner covers.
 */
public class PartnerLevel {
    private int id;
    private String levelname;

    public int getId() {
        return id;
    }

    public String getLevelname() {
        return levelname;
    }
}
