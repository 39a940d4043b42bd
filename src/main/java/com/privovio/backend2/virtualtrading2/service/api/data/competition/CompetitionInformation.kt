/*
 * Holds the settings of one trading competition as Gson maps them from JSON: its times, fees,
 * taxes, margin rates, member limits, images and links, with nested lists of contact details,
 * position limits and option fee discount ratios. Every property is nullable, so a key missing
 * from the JSON leaves that property null, and any code that reads it must handle null. The times
 * are Longs, the fees and rates are Floats, and defaultFunds is a String, so it has to be parsed
 * before any arithmetic.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

data class CompetitionInformation(
    @SerializedName("accountType") val accountType: Int?,

    // 頻道ID
    @SerializedName("channelId") val channelId: Int?,

    // 聯絡資料
    @SerializedName("contactInfos") val contactInfos: List<ContactInformation>?,

    // 預設帳户金額
    @SerializedName("defaultFunds") val defaultFunds: String?,

    // 比賽說明
    @SerializedName("description") val description: String?,

    // 比賽結束時間
    @SerializedName("endTime") val endTime: Long?,

    // 繳交的手續費
    @SerializedName("fee") val fee: Float?,

    // 手續費折扣
    @SerializedName("feeDiscountRatio") val feeDiscountRatio: Float?,

    // 群組 ID
    @SerializedName("groupId") val groupId: Long?,

    // 比賽是否結束
    @SerializedName("isClose") val isClose: Boolean?,

    // 比賽是否公開
    @SerializedName("isPublic") val isPublic: Boolean?,

    // 比賽是否發布
    @SerializedName("isRelease") val isRelease: Boolean?,

    @SerializedName("joinMethod") val joinMethod: Int?,

    // 加入連結
    @SerializedName("link") val link: String?,

    // Logo
    @SerializedName("logoImg") val logoImg: String?,

    // 管理員 ID
    @SerializedName("managerMemberId") val managerMemberId: Long?,

    // 融資(信用交易)年利率
    @SerializedName("marginInterest") val marginInterest: Float?,

    // 讓使用者加入比賽的人數上線
    @SerializedName("maxMemberCount") val maxMemberCount: Int?,

    // 競賽名稱
    @SerializedName("name") val name: String?,

    @SerializedName("otcMargin") val otcMargin: Float?,

    // 倉位限制
    @SerializedName("positionLimits") val positionLimits: List<PositionLimit>?,

    @SerializedName("priorityOrder") val priorityOrder: Int?,

    // 報名結束時間
    @SerializedName("registrationEndDate") val registrationEndDate: Long?,

    // 報名開始時間
    @SerializedName("registrationStartDate") val registrationStartDate: Long?,

    // 可加入的人數
    @SerializedName("remainMemberCount") val remainMemberCount: Int?,

    @SerializedName("shortSellingEntrust") val shortSellingEntrust: Float?,

    @SerializedName("shortSellingFee") val shortSellingFee: Float?,

    @SerializedName("shortSellingInterest") val shortSellingInterest: Float?,

    // 大圖
    @SerializedName("signboardImg") val signboardImg: String?,

    // 比賽開始時間
    @SerializedName("startTime") val startTime: Long?,

    @SerializedName("tmxOptFeeDiscountRatios") val tmxOptFeeDiscountRatios: List<TmxOptFeeDiscountRatio>?,

    // 證交稅
    @SerializedName("tradingTax") val tradingTax: Float?,

    @SerializedName("tseMargin") val tseMargin: Float?,

    @SerializedName("warrantMargin") val warrantMargin: Float?,

    @SerializedName("warrantTradingTax") val warrantTradingTax: Float?,
)
