/*
 * Supplies a fixed base domain ending in a slash, so request paths append directly.
 */
package com.privovio.backend2.blueprint.model

internal class BlueprintSettingAdapterImpl: BlueprintSettingAdapter {

    override val domain: String = "https://connect.example/"
}
