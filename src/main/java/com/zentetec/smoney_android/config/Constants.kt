/*
 * Holds the app-wide fixed settings in one singleton: the app name and platform tag, relative
 * server paths for auth, version, profile, e-invoice and other requests, the Play Store listing
 * URL, and small numeric limits.
 */
package com.zentetec.smoney_android.config

object Constants {

    /**
     * Unlike every other member here this is a mutable var, not a const, so any code can reassign
     * it at runtime and readers see the current value.
     */
    var DEBUG = false

    // for base
    const val appName = "smoney"
    const val platform = "android"

    const val authPath = "a/auth"
    const val versionPath = "/a/version"
    const val notificationWordsPath = "/smoney_notification_words_android"
    const val userProfilePath = "/a/userprofile"
    const val messagingTokenPath = "/a/messagingtoken"
    const val loginImagePath = "/einv/login-img"
    const val registerImagePath = "/einv/register-img"
    const val mobileCheckPath = "/einv/mobile-check"
    const val registerOnePath = "/einv/register-one"
    const val bankBarcodePath = "/einv/bank-barcode"
    const val copyrightPath = "/copyright"
    const val invoiceAwardsListPath = "/invoice-awardslist"
    const val invoiceRawPath = "/a/invraw-mnkeeper"


    const val playStoreUrl = "https://play.google.com/store/apps/details?id=com.zentetec.smoney_android"

    /**
     * Days in a week, kept as a named constant.
     */
    const val weekLength = 7
    /**
     * How many times to retry a repeated operation.
     */
    const val retryCount = 3
}
