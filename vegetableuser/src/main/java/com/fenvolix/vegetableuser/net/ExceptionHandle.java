/*
 * Maps an error to a ResponeThrowable by its type: an HTTP error keeps its status code, I/O gets
 * 1002, JSON parsing 1001, and anything else keeps 1000 and its own message.
 */
package com.fenvolix.vegetableuser.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns request errors into a ResponeThrowable whose message can be shown to the user.
 */
public class ExceptionHandle {

    public static Throwable handleException(Throwable e) {
        ResponeThrowable ex = new ResponeThrowable(e, 1000);
        if (e instanceof HttpException) {
            ex.code = ((HttpException) e).code();
            ex.message = "网络错误";
        } else if (e instanceof IOException) {
            ex.code = 1002;
            ex.message = "连接服务器失败";
        } else if (e instanceof JsonParseException) {
            ex.code = 1001;
            ex.message = "数据解析错误";
        } else if (e.getClass() == RuntimeException.class && String.valueOf(e.getMessage()).contains(";")) {
            // HandleFuc's failed result: "msg;code"
            int at = e.getMessage().lastIndexOf(';');
            // Splits at the last ';', so "a;b;7" gives message "a;b" and code 7; a non-numeric
            // tail makes parseInt throw.
            ex.message = e.getMessage().substring(0, at);
            ex.code = Integer.parseInt(e.getMessage().substring(at + 1));
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * Separate from getMessage(), which returns the cause's toString() set by
         * super(throwable).
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }
    }
}
