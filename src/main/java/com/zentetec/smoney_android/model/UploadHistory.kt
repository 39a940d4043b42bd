/*
 * Wraps a Gson-parsed server reply that lists cloud databases; isValid checks for status 200, and
 * latestCloudDB returns the first entry only when hasCloudDB finds a non-empty list.
 */
package com.zentetec.smoney_android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UploadHistory(@SerializedName("statusCode") var code: Int,
                         @SerializedName("message") var message: String,
                         @SerializedName("data") var data: Data) {

    val hasCloudDB: Boolean
        get() = data.databases.let { databases -> !(databases == null || databases.isEmpty()) }

    val isValid: Boolean
        get() = code == 200

    val latestCloudDB: DatabaseDetail?
        get() = if(!hasCloudDB) null else data.databases!![0]

}
