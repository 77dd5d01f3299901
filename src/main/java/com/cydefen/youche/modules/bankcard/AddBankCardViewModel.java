/*
 * Holds the add-card form's state. Every setter stores the value and raises its BR property so
 * bound views refresh, and the activity and presenter read the same values through the getters.
 */
package com.cydefen.youche.modules.bankcard;

import android.databinding.BaseObservable;

import com.drasarix.recyclerview.adapter.BR;

/**
 * The new card's form: the four typed fields are two-way bound, the bank and the region are shown.
 */
public class AddBankCardViewModel extends BaseObservable {
    /**
     * Null until typed; toSubmit tests these with TextUtils.isEmpty, which counts null as empty.
     */
    private String realName;
    private String bankName;
    private String bankCode;
    private String identityCode;
    private String phoneNumber;
    /**
     * Set only through onAddressSelected, as province, city and area joined with spaces; stays
     * null if no region is picked.
     */
    private String address;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        // Set once from the chosen BankType before binding; the user does not type it.
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        notifyPropertyChanged(BR.bankCode);
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
        notifyPropertyChanged(BR.identityCode);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }
}
