package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * 參與者（含本人）的比賽資訊
 * @param groupId 此為比賽專用 (訊息post至此特定群組)
 * @param groupChannelId 此為比賽群組專用群聊
 * @param accountId 參與比賽活動者的帳號id，可能用來動態比對自己的名次、報酬率等資訊
 * @param accountFunds 自己的可用金額
 * @param accountRank 自己的名次，需先apply與該 promoteId (唯一值) 比賽後，方可顯示，否則為null
 * @param accountRatio 自己的報酬率，需先apply與該 promoteId (唯一值) 比賽後，方可顯示，否則為null
 * @param name 舉辦比賽名稱
 * @param logImg 比賽的logo
 * @param defaultFunds 該比賽的預設可用資金
 * @param startTime 開賽時間 (Unix time/Unix timestamp/epoch time)
 * @param endTime 結束時間 (Unix time/Unix timestamp/epoch time)
 * @param link 比賽群組裡傳送的新連結
 * @param maxMemberCount 開賽人數上限
 * @param remainMemberCount 剩餘可報名人數
 * @param isClose 是否手動關報名
 * @param managerMemberId 活動主辦方id
 * @param registrationStatus 報名的狀態，Enum: 666:未報名 10:待審核 5:可報名 20:已報名 30:已開賽
 */
data class AttendCompetitionInformation(
    @SerializedName("accountFunds")
    val accountFunds: String?,
    @SerializedName("accountId")
    val accountId: Long?,
    @SerializedName("accountRank")
    val accountRank: Int?,
    @SerializedName("accountRatio")
    val accountRatio: Float?,
    @SerializedName("defaultFunds")
    val defaultFunds: String?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("groupChannelId")
    val groupChannelId: Long?,
    @SerializedName("groupId")
    val groupId: Long?,
    @SerializedName("isClose")
    val isClose: Boolean?,
    @SerializedName("isRelease")
    val isRelease: Boolean?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("logImg")
    val logImg: String?,
    @SerializedName("managerMemberId")
    val managerMemberId: Long?,
    @SerializedName("maxMemberCount")
    val maxMemberCount: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("registrationStatus")
    val registrationStatus: Int?,
    @SerializedName("remainMemberCount")
    val remainMemberCount: Int?,
    @SerializedName("startTime")
    val startTime: Long?
)
