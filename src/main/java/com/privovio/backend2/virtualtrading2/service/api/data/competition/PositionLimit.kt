/*
 * Gson-mapped holding-limit rule for a competition, with every field nullable.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * positionLimitType holds the raw Int code. PositionLimitType.valueOf turns it into a case and
 * returns null for any code other than 1 or 2.
 */
data class PositionLimit(
    /**
     * 是否啟用持股限制
     */
    @SerializedName("isActive")
    val isActive: Boolean?,
    /**
     * 觸發比率
     */
    @SerializedName("limitRate")
    val limitRate: Float?,
    @SerializedName("positionLimitType")
    val positionLimitType: Int?,
    /**
     * 懲罰比率
     */
    @SerializedName("punishmentRate")
    val punishmentRate: Float?,
    /**
     * 懲罰啟動時間
     */
    @SerializedName("startUpTime")
    val startUpTime: Int?
)
