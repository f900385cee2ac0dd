/*
 * Builds, once per process, a Retrofit client rooted at HOST, and getApi turns a service interface
 * into calls through it. An OkHttp interceptor adds a "token" header to each request when SpUtil
 * holds a non-empty token. Responses are converted as plain scalars first, then by Gson, and calls
 * can return RxJava 2 types.
 */
package com.fenvolix.common.api;

import android.text.TextUtils;

import com.fenvolix.common.util.SpUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiService {

    /**
     * Read from the system property dispatch.host when it is set; Retrofit requires a base URL
     * that ends in a slash.
     */
    public static final String HOST = System.getProperty("dispatch.host", "http://127.0.0.1:8080/dispatch/");

    private static ApiService instance;
    private final Retrofit retrofit;

    private ApiService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // Read on every request, so a token saved or cleared later applies to the next call
            // without rebuilding the client.
            String token = SpUtil.getValue("token");
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    public <T> T getApi(Class<T> api) {
        return retrofit.create(api);
    }
}
