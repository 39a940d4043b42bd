package com.zentetec.smoney.feature.notificationdetail

/**
 * Every field is required, so the JSON must carry all four keys.
 */
data class NotificationDetailShareData(
	val noteId: String,
	val title: String,
	val deepLink: String,
	val fallbackUrl: String,
)
