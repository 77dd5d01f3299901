/*
 * Wraps one BusinessCenter for data binding and turns its money and point values into display
 * strings. Each getter reads the wrapped object on every call, and nothing notifies the binding of
 * later changes.
 */
package com.cydefen.youche.modules.business.center;

import android.databinding.BaseObservable;

import com.cydefen.youche.pojo.BusinessCenter;

import java.util.Locale;

/**
 * The business center's figures as the screen shows them.
 */
public class BusinessCenterViewModel extends BaseObservable {
    private final BusinessCenter businessCenter;

    public BusinessCenterViewModel(BusinessCenter businessCenter) {
        this.businessCenter = businessCenter;
    }

    public BusinessCenter getBusinessCenter() {
        return businessCenter;
    }

    public String getFreezeMoneyDetail() {
        return format(businessCenter.getFreezeMoney());
    }

    public String getBusinessRestMoney() {
        return format(businessCenter.getMoney());
    }

    public String getBusinessPoint() {
        return format(businessCenter.getPoint());
    }

    public String getFreePoint() {
        return format(businessCenter.getFreePoint());
    }

    public String getWaitPoint() {
        return format(businessCenter.getWaitPoint());
    }

    /**
     * Gives two decimals with a fixed Locale.CHINA, so the decimal mark does not follow the device
     * locale: 12.5 becomes "12.50" and 3.456 becomes "3.46".
     */
    private static String format(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
