/*
 * Holds the recharge screen's two strings for data binding. The balance is bindable and notifies
 * on change, while the amount is read by the activity at submit.
 */
package com.cydefen.youche.modules.person.cashrecharge;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.drasarix.recyclerview.adapter.BR;

/**
 * The recharge screen's balance, shown, and the amount to recharge, typed by the user.
 */
public class PersonCashRechargeViewModel extends BaseObservable {
    private String restMoney;
    private String rechargeMoney;

    @Bindable
    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
        // Only restMoney notifies; setting rechargeMoney in code does not refresh the view.
        notifyPropertyChanged(BR.restMoney);
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
