package com.privovio.backend2.videochannel.model

/**
 * Setting for video channel.
 */
interface VideoChannelSettingAdapter {

    /**
     * Domain for video channel.
     */
    val domain: String
}
