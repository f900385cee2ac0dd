/*
 * Turns any request error into a ResponeThrowable carrying a message for the user: one already of
 * that type passes through unchanged, I/O and HTTP errors get a fixed network-failure message, and
 * anything else keeps its own message, all new ones with code ERROR.
 */
package com.fenvolix.common.api;

import java.io.IOException;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static final int ERROR = 1000;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof IOException || e instanceof HttpException) {
            return new ResponeThrowable("网络连接失败，请稍后重试", ERROR);
        }
        return new ResponeThrowable(e.getMessage(), ERROR);
    }

    public static class ResponeThrowable extends Exception {
        public final int code;

        public ResponeThrowable(String message, int code) {
            super(message);
            this.code = code;
        }
    }
}
