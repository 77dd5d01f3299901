/*
 * Holds one frozen-point record of a shop, all as text: time, statusname, remark and pointName.
 * BusinessCenter lists these records in freezePoints, and the class is Serializable for passing
 * between screens.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;

/**
 * One frozen-point record of a shop, waiting or released.
 */
public class FreePoint implements Serializable {
    private String time;
    private String statusname;
    private String remark;
    private String pointName;

    public String getTime() {
        return time;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getRemark() {
        return remark;
    }

    public String getPointName() {
        return pointName;
    }
}
