/*
 * Retrofit builds the client, and each Call it returns runs its request once, when enqueued or
 * executed.
 */
package com.obvarel.thetoolsapp.network

import retrofit2.Call
import retrofit2.http.GET

/**
 * The exchange-rates service: the latest rates of every currency against one base currency, USD.
 */
interface ExchangeRateApiService {
    @GET("latest/USD")
    fun getLatestRates(): Call<ExchangeRateResponse>
}
