/*
 * Exposes the base domain that configuration request URLs are built from.
 */
package com.privovio.backend2.clientconfiguration.model

/**
 * 提供[ClientConfigurationWeb]使用
 */
interface ClientConfigurationSettingAdapter {
    val domain: String
}
