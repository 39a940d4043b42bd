/*
 * Holds one contestant's ranking entry from a profit response, parsed by Gson, whose
 * SerializedName keys map the capitalized JSON fields onto these properties.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.profitresponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each value before use.
 */
data class ProfitRanking(

    /**
     * 會員 Id
     */
    @SerializedName("MemberId")
    val memberId: Long?,

    /**
     * 該參賽者在比賽中的排名
     */
    @SerializedName("Rank")
    val rank: Int?,

    /**
     * 排名差距
     */
    @SerializedName("RankDifference")
    val rankDifference: Int?,

    /**
     * 在該比賽內的獲利狀況
     */
    @SerializedName("Profit")
    val profit: Double?,

    /**
     * 最常標記的股票
     */
    @SerializedName("MostTaggedStock")
    val mostTaggedStock: List<String>?,

)
