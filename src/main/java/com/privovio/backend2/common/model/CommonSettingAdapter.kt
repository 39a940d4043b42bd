/*
 * Declares a read-only domain string that settings adapters expose.
 */
package com.privovio.backend2.common.model

interface CommonSettingAdapter {
    val domain:String
}
