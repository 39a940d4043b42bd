package com.privovio.backend2.videochannel.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Video channel service.
 */
internal interface VideoChannelService {

    /**
     * Get youtube videos information.
     *
     * @param url End point url.
     * @param amount Limit the number of video items returned
     * @param time Unix timestamp
     */
    @RecordApi
    @GET
    suspend fun getYoutubeVideos(
        @Url url: String,
        @Query("amount") amount: Int?,
        @Query("time") time: Long?
    ): Response<ResponseBody>
}
