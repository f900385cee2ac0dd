/*
 * Holds the base URL and the interceptor list used when ApiService is built, with LogInterceptor
 * added first by the constructor.
 */
package com.fenvolix.vegetableuser.net;

import android.text.TextUtils;

import com.fenvolix.vegetableuser.Interceptor.LogInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 为 ApiService 创建提供配置信息：
 * 1.baseurl
 * 2.interceptors（拦截器）
 */
public class ApiServiceOptions {
    private String baseUrl;
    private List<Interceptor> interceptors;

    public ApiServiceOptions(String baseUrl) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one fails here
        // rather than when a request is made.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalArgumentException("baseUrl is empty, you must set baseUrl ");
        }
        this.baseUrl = baseUrl;
        interceptors = new ArrayList<>();
        interceptors.add(new LogInterceptor());
    }

    /**
     * Appends rather than replaces: two calls keep both sets, after the built-in LogInterceptor; a
     * null array is ignored.
     */
    public void setInterceptors(Interceptor... interceptors) {
        if (interceptors != null) {
            this.interceptors.addAll(Arrays.asList(interceptors));
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }
}
