/*
 * Carries a failed reply's code and message as an Rx error. It is unchecked, so it needs no
 * declarations, and RxSubscriber routes it apart from other errors.
 */
package com.cydefen.youche.utils.gson;

/**
 * A reply the server marked as failed, with the server's own message.
 */
public class ResultException extends RuntimeException {
    private final int errCode;
    private final String errMsg;

    public ResultException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
