/*
 * Carries the server's pay answer for an order: only info is read for Alipay, and the other fields
 * fill a WeChat PayReq.
 */
package com.cydefen.youche.pojo;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The server's answer to a purchase paid outside the app: Alipay's order string (info), or
 * WeChat's pay parameters, from which getPayReq builds the request for WeChat.
 */
public class AlipayReq {
    private String info;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is package, a Java keyword, so Gson maps it onto packageValue through
     * SerializedName.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getInfo() {
        return info;
    }

    /**
     * Builds a new PayReq on every call, copying the fields one to one; any field missing from the
     * JSON stays null.
     */
    public PayReq getPayReq() {
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        return req;
    }
}
