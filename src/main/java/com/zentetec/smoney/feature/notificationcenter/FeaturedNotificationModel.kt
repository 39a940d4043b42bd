/*
 * Holds one featured notification's display data; id defaults to "0" and postTimestamp may be
 * null.
 */
package com.zentetec.smoney.feature.notificationcenter

import java.time.ZonedDateTime

data class FeaturedNotificationModel(
    val id: String = "0",
    val isNew: Boolean,
    val isRead: Boolean,
    val title: String,
    val imageUrl: String,
    val redirectUrl: String,
    val postTimestamp: ZonedDateTime?
)
