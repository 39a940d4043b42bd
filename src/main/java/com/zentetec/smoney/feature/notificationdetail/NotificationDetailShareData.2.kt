package com.zentetec.smoney.feature.notificationdetail

/**
 * Only fallbackUrl has a default; noteId, title and deepLink must be supplied.
 */
data class NotificationDetailShareData(
    val noteId: String,
    val title: String,
    val deepLink: String,
    val fallbackUrl: String = "",
)
