/*
 * Gson target for the notification words response. Any field missing from the JSON keeps its
 * empty-string default.
 */
package com.zentetec.smoney_android.api

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class NotificationWordsApi {

    @SerializedName("title")
    var title: String = ""

    @SerializedName("subTitle")
    var subTitle: String = ""
}
