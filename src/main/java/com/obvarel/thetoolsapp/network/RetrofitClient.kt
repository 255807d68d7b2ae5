/*
 * Callers get a ready ExchangeRateApiService, and the object keeps no state between calls.
 */
package com.obvarel.thetoolsapp.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the exchange-rates service. Its base URL is the setting "rates.url" (a system property),
 * which points at the rates server on this machine (stubs/rates/RatesServer). The answers are
 * handed to the callbacks on the main thread, where they touch the views.
 */
object RetrofitClient {
    /**
     * Each call reads rates.url anew and builds a new Retrofit and service. Retrofit requires the
     * base URL to end in a slash, which lets the relative latest/USD path append to it. Gson
     * decodes the bodies.
     */
    fun getInstance(): ExchangeRateApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("rates.url", "http://localhost:8095/"))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ExchangeRateApiService::class.java)
}
