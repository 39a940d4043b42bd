/*
 * Gson target for the version-check reply. isNeedUpdate is a string defaulting to "0", and
 * statusCode defaults to 200.
 */
package com.zentetec.smoney_android.api

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class VersionApi {
    @SerializedName("isNeedUpdate")
    var isNeedUpdate: String = "0"

    @SerializedName("statusCode")
    var statusCode: Int = 200
}
