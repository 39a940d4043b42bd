/*
 * Holds the popup-window payload decoded by Gson: a message plus a list of window entries, which
 * asExternalModel turns into domain models.
 */
package com.zentetec.smoney.core.network.model

import com.google.gson.annotations.SerializedName

data class NetworkPopupWindowsResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("msg")
    val msg: String
) {
    data class Data(
        @SerializedName("deepLink")
        val deepLink: String,
        @SerializedName("freqDuration")
        val freqDuration: Int,
        @SerializedName("freqType")
        val freqType: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("windowId")
        val windowId: String
    )
}
