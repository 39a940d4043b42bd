/*
 * Models a free-trial status reply, with the flag nested under data and read from the had_tried
 * key.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkFreeTrialUsageStatus(
    val statusCode: Int,
    val message: String,
    val data: Data
) {
    @Keep
    data class Data(
        @SerializedName("had_tried")
        val hadTried : Boolean
    )
}
