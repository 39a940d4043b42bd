package com.privovio.backend2.activity.service.api.memberloginreward.getcheckinstatus

import com.google.gson.annotations.SerializedName

/**
 * 取得簽到狀況的接口回傳結果
 */
data class GetMemberLoginRewardCheckInStatusResponseBody(
    @SerializedName("isCheckInToday") val isCheckInToday: Boolean?,
    @SerializedName("checkInDays") val checkInDays: Int?
)
