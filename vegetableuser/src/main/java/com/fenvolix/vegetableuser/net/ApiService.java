/*
 * Lazily creates one shared Retrofit client and hands out typed API proxies from it. The
 * constructor adds each interceptor from the options to an OkHttp client in list order, then wires
 * Gson for bodies and RxJava 2 for return types.
 */
package com.fenvolix.vegetableuser.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs from ApiServiceOptions. The base URL comes from the system property
 * "vegetableuser.host".
 */
public class ApiService {
    private static ApiService instance;
    private final Retrofit retrofit;

    private ApiService(ApiServiceOptions options) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : options.getInterceptors()) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(options.getBaseUrl())
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so two threads cannot both build a client; the property is read only on the
     * first call, so changing it later has no effect.
     */
    public static synchronized ApiService getInstance() {
        if (instance == null) {
            // Retrofit requires the base URL to end in '/', which the built-in default does.
            instance = new ApiService(new ApiServiceOptions(
                    System.getProperty("vegetableuser.host", "http://127.0.0.1:8080/vegetableuser/")));
        }
        return instance;
    }

    /**
     * Returns a new proxy on each call; all of them share the single Retrofit and OkHttp client.
     */
    public <T> T getApi(Class<T> api) {
        return retrofit.create(api);
    }
}
