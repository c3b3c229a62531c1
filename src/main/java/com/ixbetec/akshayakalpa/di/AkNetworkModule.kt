/*
 * Builds Retrofit service proxies for two API interfaces, each on its own OkHttp client. Both
 * provider methods start from one shared builder for logging and timeouts. They then add the same
 * timeout, request and response interceptors, a token authenticator and a Chucker inspector. The
 * timeout is read from SessionManager on each call, so a changed setting only affects services
 * built afterwards. Apis always targets BASE_URL, while AkApis prefers the root URL from the
 * stored API list.
 */
package com.ixbetec.akshayakalpa.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.api.Apis
import com.ixbetec.akshayakalpa.authenticator.TokenAuthenticator
import com.ixbetec.akshayakalpa.interceptor.AkInterceptor
import com.ixbetec.akshayakalpa.interceptor.ResponseInterceptor
import com.ixbetec.akshayakalpa.interceptor.TimeoutInterceptor
import com.ixbetec.akshayakalpa.session.SessionManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AkNetworkModule {

    // The fixed base URL; the system property akshayakalpa.baseUrl points it elsewhere (the local stand-in).
    private val BASE_URL = System.getProperty("akshayakalpa.baseUrl", "https://api.dairyservice.example")

    /**
     * Sets the connect, read and write timeouts all to timeOut seconds. The logging interceptor is
     * added here, so it runs ahead of every interceptor the callers add.
     */
    private fun getOkHttpClientBuilder(timeOut:Long): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor()
            )
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
    }



    /**
     * Each call builds a new client and proxy, since nothing is cached here.
     */
    fun provideAllApisService(
        akInterceptor: AkInterceptor,
        responseInterceptor: ResponseInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        authenticator: TokenAuthenticator,
        manager: SessionManager,
        context: Context
    ): Apis {
        // Timeout in seconds; falls back to 15 when unset or not a number
        val timeOut = (manager.getAppTimeOut() ?: "15").toLongOrNull() ?: 15
        // Application interceptors run in the order they are added: logging, timeout,
        // AkInterceptor, ResponseInterceptor, then Chucker last. Chucker therefore records each
        // request as the earlier interceptors left it. Chucker keeps at most 250,000 bytes of each
        // body and masks the auth and cookie headers in its records. OkHttp calls the
        // authenticator only when a response comes back 401.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                getOkHttpClientBuilder(timeOut)
                    .addInterceptor(timeoutInterceptor)
                    .addInterceptor(akInterceptor)
                    .addInterceptor(responseInterceptor)
                    .authenticator(authenticator)
                    .addInterceptor(
                        ChuckerInterceptor.Builder(context)
                            .collector(ChuckerCollector(context))
                            .maxContentLength(250_000L)
                            .redactHeaders(setOf("Authorization", "Cookie", "Set-Cookie"))
                            .alwaysReadResponseBody(false)
                            .build()
                    )
                    .build()
            )
            .build()
            .create(Apis::class.java)
    }


    fun provideUAMAuthService(
        akInterceptor: AkInterceptor,
        responseInterceptor: ResponseInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        authenticator: TokenAuthenticator,
        manager: SessionManager,
        context: Context
    ): AkApis {
        // This is null when no API list is stored, and the base URL then falls back to BASE_URL.
        val allApis = manager.getAllApis()
        // Same parsing as above: "30" gives 30, while "abc" or null gives 15.
        val timeOut = (manager.getAppTimeOut() ?: "15").toLongOrNull() ?: 15

        // Retrofit rejects a base URL whose path does not end in "/", so a stored ROOTURL with a
        // path must end with a slash or this throws.
        return Retrofit.Builder()
            .baseUrl(allApis?.ROOTURL?:BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                getOkHttpClientBuilder(timeOut)
                    .addInterceptor(timeoutInterceptor)
                    .addInterceptor(akInterceptor)
                    .addInterceptor(responseInterceptor)
                    .authenticator(authenticator)
                    .addInterceptor(
                        ChuckerInterceptor.Builder(context)
                            .collector(ChuckerCollector(context))
                            .maxContentLength(250_000L)
                            .redactHeaders(setOf("Authorization", "Cookie", "Set-Cookie"))
                            .alwaysReadResponseBody(false)
                            .build()
                    )
                    .build()
            )
            .build()
            .create(AkApis::class.java)
    }

}
