/*
 * Holds the values the pay screen's layout binds to and the activity reads when paying. Setters
 * for the shop name, profit scale, balance and points notify the binding, while payMoney, usePoint
 * and bid change silently and are only read when the order is sent.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.drasarix.recyclerview.adapter.BR;

public class PayOrderViewModel extends BaseObservable {
    private double restMoney;

    private double restPoint;
    private String shopName;
    private String payMoney;
    private String profitScale;
    private String usePoint;
    private int bid;

    @Bindable
    public String getProfitScale() {
        return profitScale;
    }

    public void setProfitScale(String profitScale) {
        this.profitScale = profitScale;
        // Set as a ready-made string such as "50.0%" by the activity.
        notifyPropertyChanged(BR.profitScale);
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    @Bindable
    public double getRestMoney() {
        return restMoney;
    }

    /**
     * Concatenates the double directly, so a balance of 12.5 shows as the prefix followed by
     * "12.5" and 30 as "30.0".
     */
    @Bindable
    public String getRestMoneyDesc(){
        return "余额"+getRestMoney();
    }

    public void setRestMoney(double restMoney) {
        this.restMoney = restMoney;
        // Notifies restMoneyDesc, not restMoney, so views bound to the raw value are not refreshed
        // by this setter.
        notifyPropertyChanged(BR.restMoneyDesc);
    }

    public double getRestPoint() {
        return restPoint;
    }

    @Bindable
    public String getRestPointDesc(){
        return "剩余积分"+getRestPoint();
    }

    public void setRestPoint(double restPoint) {
        this.restPoint = restPoint;
        // Only the description is notified; getRestPoint is not bindable.
        notifyPropertyChanged(BR.restPointDesc);
    }

    public String getUsePoint() {
        return usePoint;
    }

    /**
     * No notification, so the layout must write this value itself for payForOrder to send it.
     */
    public void setUsePoint(String usePoint) {
        this.usePoint = usePoint;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }
}
