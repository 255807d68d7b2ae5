/*
 * Holds a parsed exchange-rate reply that maps each currency key to its rate.
 */
package com.obvarel.thetoolsapp.network

data class ExchangeRateResponse(
    val conversion_rates: Map<String, Double>
)
