/*
 * Holds the logged-in user's profile, balances and points as loaded; only the nickname can change
 * afterwards. It is Serializable so that Saver can store the whole object as bytes in preferences.
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the class's
 * identity, and a copy stored earlier then reads back as null through Saver.getSerializableObject.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;
import java.util.Locale;

public class User implements Serializable {
    private int id;
    private String phone;
    private String nickname;
    private String headurl;
    private int sex;
    private String addressdetail;
    private String auth;
    private int level;
    private String levelname;
    private double money;
    private double point;
    private int isproxy;
    private double freezemoney;
    private double waitpoint;
    private double freezepoint;
    private double yespoint;
    private double yesscale;
    private int bid;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * This is the only setter. The edited copy stays unsaved until it is stored again, for example
     * through Saver.putSerializableObject.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public int getSex() {
        return sex;
    }

    public String getAddressdetail() {
        return addressdetail;
    }

    public String getAuth() {
        return auth;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelname() {
        return levelname;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Always gives two decimals, so money 5 shows as "5.00" and 3.456 as "3.46".
     */
    public String getMoneyStr() {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public double getPoint() {
        return point;
    }

    public int getIsproxy() {
        return isproxy;
    }

    public double getFreezemoney() {
        return freezemoney;
    }

    public double getWaitpoint() {
        return waitpoint;
    }

    public double getFreezepoint() {
        return freezepoint;
    }

    public double getYespoint() {
        return yespoint;
    }

    public double getYesscale() {
        return yesscale;
    }

    public int getBid() {
        return bid;
    }
}
