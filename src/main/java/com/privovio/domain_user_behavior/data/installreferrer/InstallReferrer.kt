package com.privovio.domain_user_behavior.data.installreferrer

/**
 * [InstallReferrerClient] install referrer key
 *
 * @property referrerUrl e.g. utm_source=google-play&utm_medium=organic
 * @property referrerClickTime e.g. 1638361222000 (time value in milliseconds)
 * @property appInstallTime e.g. 1638361223000 (time value in milliseconds)
 * @property instantExperienceLaunched e.g. 'true' or 'false' (For instant apps only)
 * @property installVersion e.g. ''
 * @property appInstallServerTime e.g. 1638362874348 (Play server timestamp, in milliseconds)
 * @property referrerClickServerTime e.g. 1638362874348 (Play server timestamp, in milliseconds)
 */
data class InstallReferrer(
    val referrerUrl: String?,
    val referrerClickTime: Long,
    val appInstallTime: Long,
    val instantExperienceLaunched: Boolean,
    val installVersion: String?,
    val appInstallServerTime: Long,
    val referrerClickServerTime: Long
)
