/*
 * Holds the settle-in form's state for data binding. Typed fields are written by the layout
 * through plain setters that raise no change event. The chosen fields, the address and the picture
 * summary change only through choose, setCompanyAddress, fill and setBak3Desc, which raise change
 * events so the layout redraws. fill loads a stored application, and the presenter's apply later
 * reads every value back through the getters.
 */
package com.cydefen.youche.modules.enterbusinessinfo;

import android.databinding.BaseObservable;

import com.cydefen.youche.pojo.BusinessApply;
import com.drasarix.recyclerview.adapter.BR;

/**
 * The settle-in form: the typed fields two-way, the chosen ones shown.
 */
public class EnterBusinessInfoViewModel extends BaseObservable {
    /**
     * All fields start null and stay null until they are typed, chosen or filled.
     */
    private String shopName;
    private String shopDesc;
    private String shopPhone;
    private String ownerPhone;
    private String addressDetail;
    private String settledidentityDesc;
    private String shopClassify;
    private String bak3Desc;
    private String saleType;
    private String companyAddress;
    private String province;
    private String city;
    private String area;

    public String getShopName() {
        return shopName;
    }

    /**
     * Raises no change event: under two-way binding the value comes from the view itself, so there
     * is nothing to redraw.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * The layout only reads this; it changes through choose or fill.
     */
    public String getSettledidentityDesc() {
        return settledidentityDesc;
    }

    public String getShopClassify() {
        return shopClassify;
    }

    public String getBak3Desc() {
        return bak3Desc;
    }

    /**
     * Shows how many pictures the application holds.
     */
    public void setBak3Desc(String bak3Desc) {
        this.bak3Desc = bak3Desc;
        notifyPropertyChanged(BR.bak3Desc);
    }

    public String getSaleType() {
        return saleType;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    /**
     * Takes a choice the server offered: field is BR.settledidentityDesc, BR.shopClassify or
     * BR.saleType.
     */
    public void choose(int field, String value) {
        // The else branch takes every other id. An id that is neither of the first two, say
        // BR.shopName, still writes saleType, while notifyPropertyChanged reports the id that was
        // passed.
        if (field == BR.settledidentityDesc) {
            settledidentityDesc = value;
        } else if (field == BR.shopClassify) {
            shopClassify = value;
        } else {
            saleType = value;
        }
        notifyPropertyChanged(field);
    }

    /**
     * Keeps the three parts for submission and their joined text for display.
     */
    public void setCompanyAddress(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        // The parts are joined with no separator, and Java string concatenation writes a null part
        // as the text "null", so all three parts should be non-null.
        companyAddress = province + city + area;
        notifyPropertyChanged(BR.companyAddress);
    }

    /**
     * Shows a stored application.
     */
    public void fill(BusinessApply apply) {
        shopName = apply.getBusname();
        shopDesc = apply.getBak1();
        shopPhone = apply.getPhone();
        ownerPhone = apply.getOwnerphone();
        addressDetail = apply.getAddress();
        settledidentityDesc = apply.getSettledidentity();
        shopClassify = apply.getClassify();
        saleType = apply.getSaletype();
        province = apply.getProvince();
        city = apply.getCity();
        area = apply.getArea();
        // Joined the same way as in setCompanyAddress, so a filled form shows the same text as a
        // freshly chosen one.
        companyAddress = province + city + area;
        // notifyChange rather than single properties, because every field has changed, the two-way
        // ones too; bak3Desc keeps its previous value.
        notifyChange();
    }
}
