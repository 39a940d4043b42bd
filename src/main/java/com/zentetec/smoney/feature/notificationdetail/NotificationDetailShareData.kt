package com.zentetec.smoney.feature.notificationdetail

/**
 * Only fallbackUrl has a default; the JSON reader still requires all four keys.
 */
data class NotificationDetailShareData(
	val noteId: String,
	val title: String,
	val deepLink: String,
	val fallbackUrl: String = "",
)
