/*
 * Holds one money record of a shop as display text: its time, remark and moneyName, Serializable
 * for passing between screens.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;

/**
 * One money record of a shop: a payment it received.
 */
public class BusMoney implements Serializable {
    private String time;
    private String remark;
    private String moneyName;

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoneyName() {
        return moneyName;
    }
}
