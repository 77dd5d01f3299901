/*
 * Holds the owner's shop summary: name, head picture, scale, the money and freezeMoney amounts,
 * and the point, freePoint and waitPoint totals. Behind these amounts sit three record lists of
 * BusMoney, BusPoint and FreePoint.
 */
package com.cydefen.youche.pojo;

import java.util.ArrayList;

/**
 * The shop of the logged-in owner: its name, money and points, and their records.
 */
public class BusinessCenter {
    private String bname;
    private String bak1;
    private String headurl;
    private double scale;
    private double money;
    private double freezeMoney;
    private double point;
    private double freePoint;
    private double waitPoint;
    /**
     * The lists are ArrayList of Serializable records, so each list can be put into a Bundle as it
     * is.
     */
    private ArrayList<BusMoney> moneys;
    private ArrayList<BusPoint> points;
    /**
     * freezePoints uses FreePoint records, whose statusname tells waiting records from released
     * ones.
     */
    private ArrayList<FreePoint> freezePoints;

    public String getBname() {
        return bname;
    }

    public String getBak1() {
        return bak1;
    }

    public String getHeadurl() {
        return headurl;
    }

    public double getScale() {
        return scale;
    }

    public double getMoney() {
        return money;
    }

    public double getFreezeMoney() {
        return freezeMoney;
    }

    public double getPoint() {
        return point;
    }

    public double getFreePoint() {
        return freePoint;
    }

    public double getWaitPoint() {
        return waitPoint;
    }

    public ArrayList<BusMoney> getMoneys() {
        return moneys;
    }

    public ArrayList<BusPoint> getPoints() {
        return points;
    }

    public ArrayList<FreePoint> getFreezePoints() {
        return freezePoints;
    }
}
