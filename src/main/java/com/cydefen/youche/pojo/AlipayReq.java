package com.cydefen.youche.pojo;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The server's answer to a payment: WeChat's pay request or Alipay's order string.
 */
public class AlipayReq {
    private PayReq payReq;
    private String info;

    public PayReq getPayReq() {
        return payReq;
    }

    public String getInfo() {
        return info;
    }
}
