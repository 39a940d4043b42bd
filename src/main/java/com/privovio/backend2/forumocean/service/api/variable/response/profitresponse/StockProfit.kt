/*
 * Pairs a stock Id with its current profit, parsed by Gson from a profit response.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.profitresponse

import com.google.gson.annotations.SerializedName

/**
 * Profit is a nested type read from the Profit key.
 */
data class StockProfit(

    /**
     * 股票 Id
     */
    @SerializedName("StockId")
    val stockId: String?,

    /**
     * 目前獲利狀況
     */
    @SerializedName("Profit")
    val profit: Profit?
)
