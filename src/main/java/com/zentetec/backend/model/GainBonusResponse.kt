/*
 * Maps a JSON reply holding a status code and an optional nested object under the key "bouns",
 * which Gson reads into Detail.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GainBonusResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("bouns")
    val detail: Detail?
) {
    /**
     * Nested points, title, usage count and message.
     */
    @Keep
    data class Detail(
        @SerializedName("point")
        val point: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("used_times")
        val usedTimes: Int,
        @SerializedName("message")
        val message: String,
    )
}
