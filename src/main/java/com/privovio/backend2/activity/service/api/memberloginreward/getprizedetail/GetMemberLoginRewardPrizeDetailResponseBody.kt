package com.privovio.backend2.activity.service.api.memberloginreward.getprizedetail

import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrize
import com.google.gson.annotations.SerializedName

/**
 * 取得簽到獎品細節的接口回傳
 */
data class GetMemberLoginRewardPrizeDetailResponseBody(
    @SerializedName("id") val id: Int?,
    @SerializedName("activityId") val activityId: Int?,
    @SerializedName("day") val day: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("type") override val type: Int?,
    @SerializedName("itemId") override val itemId: Int?,
    @SerializedName("itemValue") override val itemValue: Int?,
    @SerializedName("itemData") override val itemData: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("memberAuthLevel") val memberAuthLevel: Int?
) : MemberLoginRewardPrize
