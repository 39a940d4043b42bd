/*
 * Gson model of an exchange-rate reply: appRepBody wraps a list of per-currency rates, each with a
 * nested spot quote of buy, sale and fee. @Keep on every nested class keeps their names and fields
 * through code shrinking, so Gson's reflection-based mapping still finds them.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RateResponse(
    @SerializedName("appRepBody")
    val appRepBody: Body
) {
    @Keep
    data class Body(
        @SerializedName("exchangeRates")
        val exchangeRates: List<ExchangeRate>
    ) {
        /**
         * cashExchangeRate is typed Any, so Gson fills it with whatever JSON shape arrives, such
         * as a number, string or map.
         */
        @Keep
        data class ExchangeRate(
            @SerializedName("cashExchangeRate")
            val cashExchangeRate: Any,
            @SerializedName("currency")
            val currency: String,
            @SerializedName("currencyName")
            val currencyName: String,
            @SerializedName("spotExchangeRate")
            val spotExchangeRate: SpotExchangeRate,
            @SerializedName("updateTime")
            val updateTime: String
        ) {
            @Keep
            data class SpotExchangeRate(
                @SerializedName("buy")
                val buy: Double,
                @SerializedName("fee")
                val fee: String,
                @SerializedName("sale")
                val sale: Double
            )
        }
    }
}
