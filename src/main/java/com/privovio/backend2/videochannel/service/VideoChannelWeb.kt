package com.privovio.backend2.videochannel.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.videochannel.service.api.YoutubeVideo

/**
 * Video channel web.
 */
interface VideoChannelWeb {

    /**
     * Supplies the default domain. The default url joins domain and path with no separator, and an
     * explicit url leaves domain unused.
     */
    val manager: GlobalBackend2Manager

    /**
     * Get youtube videos from [youtubeChannelId]
     *
     * @param youtubeChannelId The channel id for video.
     * @param amount Limit the number of video items returned
     * @param time Unix time
     * @param domain The domain to api.
     * @param url End point url.
     * @return A list with [YoutubeVideo]
     */
    suspend fun getYoutubeVideos(
        youtubeChannelId: String,
        amount: Int? = null,
        time: Long? = null,
        domain: String = manager.videoChannelSettingAdapter.domain,
        url: String = "${domain}podcast/api/v1/VideoChannel/$youtubeChannelId/videos"
    ): Result<List<YoutubeVideo>>
}
