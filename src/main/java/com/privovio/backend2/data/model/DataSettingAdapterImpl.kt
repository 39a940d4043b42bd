/*
 * Supplies a fixed data-service domain ending in a slash, which DataWeb appends its API path to.
 */
package com.privovio.backend2.data.model

class DataSettingAdapterImpl : DataSettingAdapter {

    override val domain: String
        get() = "https://data.backend.example:5001/"
}
