/*
 * An OkHttp interceptor that lets the call run first and then writes one log line per exchange
 * through LogUtil.
 */
package com.fenvolix.vegetableuser.Interceptor;

import com.fenvolix.vegetableuser.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with the answer's code and body.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // peekBody copies at most 64 × 1024 bytes and leaves the body unread, so the caller still
        // receives the whole body.
        LogUtil.d(request.method() + " " + request.url() + " -> " + response.code() + " " + response.peekBody(64 * 1024).string());
        return response;
    }
}
