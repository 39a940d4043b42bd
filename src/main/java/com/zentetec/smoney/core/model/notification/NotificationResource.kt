/*
 * Immutable model grouping notification items under one category, with each item's flags, text,
 * image and redirect link.
 */
package com.zentetec.smoney.core.model.notification

import java.time.ZonedDateTime

data class NotificationResource(
    val category: String,
    val items: List<Item>
) {
    /**
     * Consumers must handle a null postTimestamp.
     */
    data class Item(
        val id: String,
        val category: String,
        val isNew: Boolean,
        val isRead: Boolean,
        val title: String,
        val message: String,
        val imageUrl: String,
        val redirectUrl: String,
        val postTimestamp: ZonedDateTime?
    )
}
