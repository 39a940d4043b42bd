/*
 * Maps an update-check reply, where isNeedUpdate is parsed as an Int rather than a Boolean.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdateInfoResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("isNeedUpdate") val isNeedUpdate: Int,
)
