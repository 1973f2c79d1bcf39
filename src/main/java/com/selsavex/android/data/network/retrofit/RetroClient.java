/*
 * Supplies an OkHttp client builder preset with 180000 ms (three minute) read and connect
 * timeouts, which callers can extend before calling build().
 */
package com.selsavex.android.data.network.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetroClient {

    public static OkHttpClient.Builder getOkHttpClientBuilder(){
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.readTimeout(180000L, TimeUnit.MILLISECONDS);
        okBuilder.connectTimeout(180000L, TimeUnit.MILLISECONDS);

        return okBuilder;
    }
}
