/*
 * Exposes the domain that image upload URLs are built from.
 */
package com.privovio.backend2.centralizedimage.model

interface CentralizedImageSettingAdapter {

    val domain: String
}
