/*
 * Carries install referrer fields as a Gson-mapped value, each JSON key pinned by @SerializedName
 * to the property's own name.
 */
package com.privovio.data_user_behavior.datasource.installreferrer.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys stay null, 0 or false.
 */
internal data class InstallReferrer(

    @SerializedName("referrerUrl")
    val referrerUrl: String? = null,

    @SerializedName("referrerClickTime")
    val referrerClickTime: Long = 0,

    @SerializedName("appInstallTime")
    val appInstallTime: Long = 0,

    @SerializedName("instantExperienceLaunched")
    val instantExperienceLaunched: Boolean = false,

    @SerializedName("installVersion")
    val installVersion: String? = null,

    @SerializedName("appInstallServerTime")
    val appInstallServerTime: Long = 0,

    @SerializedName("referrerClickServerTime")
    val referrerClickServerTime: Long = 0
)
