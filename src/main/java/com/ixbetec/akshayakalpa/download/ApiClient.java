/*
 * Builds the Retrofit instance for API calls, reading the bearer token and base URL from the
 * "ak_shared_pref" preferences each time getClient runs. Each request passes through a Chucker
 * inspector, then through an interceptor that adds auth, language and device headers.
 */
package com.ixbetec.akshayakalpa.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixbetec.akshayakalpa.AKApplication;

import java.sql.DriverManager;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;

    /**
     * Creates a new OkHttpClient and Retrofit on every call, so a changed token or root_url takes
     * effect on the next call. The static field is only written, then returned.
     */
    public static Retrofit getClient() {
        String token;
        String root_url;
        SharedPreferences sharedPreferences = AKApplication.Companion.applicationContext().getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("auth_token", "");
        root_url = sharedPreferences.getString("root_url", "");
        DriverManager.println("Root URL: "+root_url);
        // Application interceptors run in the order they are added, so Chucker records each
        // request before the second interceptor adds its headers.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.SECONDS)
                .addInterceptor(new ChuckerInterceptor.Builder(AKApplication.Companion.applicationContext()).collector(new ChuckerCollector(AKApplication.Companion.applicationContext())).maxContentLength(250000L )
                        .redactHeaders("Auth-Token", "Bearer")
                        .alwaysReadResponseBody(true).build())
                .addInterceptor(chain -> {
                    // header() replaces any value already set under that name; token is the value
                    // read when this client was built.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", "Bearer " + token)
                            .header("Trice-Language", "ENGLISH")
                            .header("Device", "Android")
                            .build();
                    return chain.proceed(request);
                })
                .readTimeout(30, TimeUnit.SECONDS).build();
        // baseUrl throws IllegalArgumentException if root_url is not a valid http or https URL, or
        // if its path does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(root_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();
        return retrofit;
    }
}
