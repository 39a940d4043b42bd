/*
 * Abstracts the source that notification calls read their server domain from.
 */
package com.privovio.backend2.notification.model

interface NotificationSettingAdapter {
    /**
     * 取得domain
     */
    val domain: String
}
