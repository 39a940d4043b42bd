/*
 * Supplies a fixed base domain string, ending in a slash, for video channel requests.
 */
package com.privovio.backend2.videochannel.model

/**
 * Default implementation for [VideoChannelSettingAdapter].
 */
class VideoChannelSettingAdapterImpl : VideoChannelSettingAdapter {

    override val domain: String = "https://www.api-host.example/"
}
