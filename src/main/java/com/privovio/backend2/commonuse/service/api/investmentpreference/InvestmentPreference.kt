package com.privovio.backend2.commonuse.service.api.investmentpreference

import com.google.gson.annotations.SerializedName

/**
 * 投資偏好
 */
data class InvestmentPreference(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isChosen")
    val isChosen: Boolean?
)
