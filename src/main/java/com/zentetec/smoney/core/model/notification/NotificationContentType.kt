package com.zentetec.smoney.core.model.notification

/**
 * The notification center tabs: [page] is the pager index, [tab] the category the server lists
 * under it.
 */
enum class NotificationContentType(val page: Int, val tab: String) {
    Personal(0, "personal"),
    Featured(1, "featured");
}
