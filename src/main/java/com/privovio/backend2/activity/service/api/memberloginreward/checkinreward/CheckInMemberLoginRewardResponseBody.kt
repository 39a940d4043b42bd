/*
 * Response to a login-reward check-in, parsed by Gson, reporting whether the claim succeeded,
 * whether today was already checked in, how many days are checked in and which prizes were
 * received. Every field is nullable, so callers must handle values missing from the JSON. Each
 * received prize is a nested Prize that also implements MemberLoginRewardPrize, so it can be
 * handled through that shared type.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.checkinreward

import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrize
import com.google.gson.annotations.SerializedName

internal data class CheckInMemberLoginRewardResponseBody(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?, // 是否領取成功
    @SerializedName("isCheckInToday")
    val isCheckInToday: Boolean?, // 今天是否有簽到過
    @SerializedName("checkInDays")
    val checkInDays: Int?, // 已簽到天數
    @SerializedName("receivePrizes")
    val receivedPrizeList: List<Prize>?, // 領取獎勵列表
) {
    /**
     * Only type, itemId, itemValue and itemData override members of MemberLoginRewardPrize; id,
     * day, name, icon, description and memberAuthLevel are reachable only through this class.
     */
    data class Prize(
        @SerializedName("id")
        val id: Int?, // id
        @SerializedName("activityId")
        val activityId: Int?, // 活動id
        @SerializedName("day")
        val day: Int?, // 第幾天
        @SerializedName("name")
        val name: String?, // 獎品名稱
        @SerializedName("icon")
        val icon: String?, // 獎品圖片url
        @SerializedName("type")
        override val type: Int?, // 獎品類型
        @SerializedName("itemId")
        override val itemId: Int?, // 道具編號
        @SerializedName("itemValue")
        override val itemValue: Int?, // 道具數量
        @SerializedName("itemData")
        override val itemData: String?,
        @SerializedName("description")
        val description: String?, // 備註
        @SerializedName("memberAuthLevel")
        val memberAuthLevel: Int?,
    ): MemberLoginRewardPrize
}
