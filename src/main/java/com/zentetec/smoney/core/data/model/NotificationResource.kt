/*
 * Turns a network notification item into the core model. Missing text fields become empty strings
 * and a missing isNew becomes false.
 */
package com.zentetec.smoney.core.data.model

import com.zentetec.smoney.core.model.notification.NotificationResource
import com.zentetec.smoney.core.network.model.NetworkNotificationResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun NetworkNotificationResource.Item.asExternalModel(): NotificationResource.Item? {
    val id = this.id
    // An item without an id is not converted; the function returns null for it. isRead below is
    // true whenever unread is null or false.
    if (id == null) {
        return null
    } else return NotificationResource.Item(
        id = id,
        category = this.category ?: "",
        isNew = this.isNew ?: false,
        isRead = this.unread != true,
        title = this.title ?: "",
        message = this.content ?: "",
        imageUrl = this.thumbnail ?: "",
        redirectUrl = this.link ?: "",
        postTimestamp = this.startedAt?.let {
            // startedAt goes through toInt() before use as epoch seconds, so only the Int range is
            // kept. The instant is placed in the device's default time zone.
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(it.toInt().toLong()),
                ZoneId.systemDefault()
            )
        }
    )
}
