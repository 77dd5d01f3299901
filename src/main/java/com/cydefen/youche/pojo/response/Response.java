/*
 * Wraps every backend reply. isSuccess compares only code, and RxResultHelper uses it to decide
 * whether a reply flows on or becomes an error.
 */
package com.cydefen.youche.pojo.response;

/**
 * The backend's reply envelope: code 200 is success, anything else carries the reason in msg.
 */
public class Response<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
