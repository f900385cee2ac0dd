package com.fenvolix.server;

/** A refused request: answered in the envelope with this code and message, and no data. */
public class ApiError extends RuntimeException {
    final int code;

    public ApiError(String msg) {
        this(500, msg);
    }

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
