/*
 * Gson-mapped record pairing a user id with the list read from the JSON key "uploadHistory".
 */
package com.zentetec.smoney_android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("userId")
    var userId: String,
    @SerializedName("uploadHistory")
    var databases: List<DatabaseDetail>
)
