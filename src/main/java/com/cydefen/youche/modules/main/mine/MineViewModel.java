/*
 * Holds one User and derives each shown text from it when asked. setUser calls notifyChange, which
 * refreshes every bound getter at once, so the getters need no notifications of their own. With no
 * user, every amount is null.
 */
package com.cydefen.youche.modules.main.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cydefen.youche.pojo.User;

import java.util.Locale;

/**
 * What the mine tab shows of the user: the amounts as text, and the shop entry's label.
 */
public class MineViewModel extends BaseObservable {
    private User user;

    public void setUser(User user) {
        this.user = user;
        notifyChange();
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public String getMoney() {
        return user == null ? null : user.getMoneyStr();
    }

    public String getEngine() {
        return user == null ? null : format(user.getPoint());
    }

    public String getWaitingPoint() {
        return user == null ? null : format(user.getWaitpoint());
    }

    public String getFrozenPoint() {
        return user == null ? null : format(user.getFreezepoint());
    }

    public String getYesPoint() {
        return user == null ? null : format(user.getYespoint());
    }

    public String getYesScale() {
        // The stored rate is a fraction, so 0.0325 becomes 3.25%.
        return user == null ? null : format(user.getYesscale() * 100) + "%";
    }

    public String getBusinessEnter() {
        // A bid of 0, or no user yet, gives the first label; any other bid gives the second.
        return user == null || user.getBid() == 0 ? "商家入驻" : "商家中心";
    }

    /**
     * Formats to two decimals, with the CHINA locale fixing the number form; 1234.5 becomes
     * 1234.50.
     */
    private static String format(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
