/*
 * Generic envelope whose data payload has type T; code, msg and data are read-only through
 * getters.
 */
package com.fenvolix.vegetableuser.bean;

/**
 * The server's envelope: code 200 is success.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Any other code, including 0 if the field was never filled, means failure.
     */
    public boolean isOk() {
        return code == 200;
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
