/*
 * Request payload sent through Gson that names the activity whose login reward is being checked
 * in.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.checkinreward

import com.google.gson.annotations.SerializedName

internal data class CheckInMemberLoginRewardRequestBody(
    @SerializedName("activityId")
    val activityId: Int // 活動Id
)
