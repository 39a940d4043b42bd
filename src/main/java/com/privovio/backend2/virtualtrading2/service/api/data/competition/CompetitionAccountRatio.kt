/*
 * Gson-mapped record of one competition account's results: ROI over several periods, risk ratios,
 * tracking deviation, penalty rate and ranking.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

data class CompetitionAccountRatio(
    @SerializedName("account")
    val account: Long?,
    /**
     * 累計追蹤偏離度
     */
    @SerializedName("cumulativeTrakingError")
    val cumulativeTrackingDeviation: Float?,
    @SerializedName("dataDe")
    val deviationDate: String?,
    /**
     * 資金
     */
    @SerializedName("funds")
    val funds: String?,
    /**
     * Information Ratio
     */
    @SerializedName("informationRatio")
    val informationRatio: Float?,
    /**
     * 會員 id
     */
    @SerializedName("memberId")
    val memberId: Long?,
    /**
     * 本月 ROI
     */
    @SerializedName("monthROI")
    val monthROI: Float?,
    /**
     * 懲罰比率
     */
    @SerializedName("punishmentRate")
    val punishmentRate: Float?,
    @SerializedName("rOI")
    val roi: Float?,
    @SerializedName("ranking")
    val ranking: Int?,
    /**
     * Reward to Volatility Ratio
     */
    @SerializedName("rewardToVolatilityRatio")
    val rewardToVolatilityRatio: Float?,
    /**
     * Sharp Ratio
     */
    @SerializedName("sharpRatio")
    val sharpRatio: Float?,
    /**
     * 本日ROI
     */
    @SerializedName("todayROI")
    val todayRoi: Float?,
    /**
     * 本週ROI
     */
    @SerializedName("weekROI")
    val weekRoi: Float?,
    /**
     * ROI
     */
    @SerializedName("totalROI")
    val totalRoi: String?
)
