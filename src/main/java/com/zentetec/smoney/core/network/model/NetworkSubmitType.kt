/*
 * Gson-mapped submit type code plus a version exclusion string; @Keep keeps shrinking from
 * removing or renaming it.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkSubmitType(
    @SerializedName("submit_type") val type: Int,
    @SerializedName("version_exclude") val versionExclude: String
)
