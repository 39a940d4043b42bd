package com.privovio.backend2.activity.service.api.memberloginreward.getcheckinstatus

import com.google.gson.annotations.SerializedName

/**
 * 取得簽到狀況的接口請求參數
 */
data class GetMemberLoginRewardCheckInStatusRequestBody(
    @SerializedName("activityId") val activityId: Int
)
