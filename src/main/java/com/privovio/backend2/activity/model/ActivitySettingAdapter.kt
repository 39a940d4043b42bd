/*
 * Exposes the backend base address that activity request URLs are built on.
 */
package com.privovio.backend2.activity.model

interface ActivitySettingAdapter {
    /**
     * backend domain
     */
    val domain: String
}
