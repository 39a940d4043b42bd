/*
 * Pairs a commodity key with its fee discount ratio, and either is null when its JSON key is
 * missing.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

data class TmxOptFeeDiscountRatio(

    /**
     * 商品代碼
     */
    @SerializedName("commKey")
    val commKey: String?,

    /**
     * 手續費折扣率
     */
    @SerializedName("feeDiscountRatio")
    val feeDiscountRatio: Float?
)
