/*
 * Holds one point record of a shop, all as text from the server: time, typename, remark and
 * pointName. BusinessCenter lists these records in points.
 */
package com.cydefen.youche.pojo;

import java.io.Serializable;

/**
 * One point record of a shop.
 */
public class BusPoint implements Serializable {
    private String time;
    private String typename;
    private String remark;
    private String pointName;

    public String getTime() {
        return time;
    }

    public String getTypename() {
        return typename;
    }

    public String getRemark() {
        return remark;
    }

    public String getPointName() {
        return pointName;
    }
}
