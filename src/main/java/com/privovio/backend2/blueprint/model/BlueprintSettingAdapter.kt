/*
 * Exposes the base domain that blueprint request URLs are built from.
 */
package com.privovio.backend2.blueprint.model

interface BlueprintSettingAdapter {
    val domain: String
}
