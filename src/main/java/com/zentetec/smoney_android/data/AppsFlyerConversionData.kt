/*
 * Gson model for AppsFlyer install conversion data, with each JSON key bound through
 * SerializedName.
 */
package com.zentetec.smoney_android.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields Gson fills by reflection; defaults leave absent
 * keys null.
 */
@Keep
internal data class AppsFlyerConversionData(
    @SerializedName("deep_link_value")
    val deepLinkValue: String? = null,
    @SerializedName("is_first_launch")
    val isFirstLaunch: Boolean? = null,
    @SerializedName("af_channel")
    val channel: String? = null,
    @SerializedName("install_time")
    val installTime: String? = null,
    @SerializedName("media_source")
    val mediaSource: String? = null,
    @SerializedName("af_status")
    val status: String? = null,
    @SerializedName("deep_link_sub1")
    val deepLinkSub1: String? = null,
)
