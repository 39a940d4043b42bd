/*
 * Declares one Retrofit endpoint whose full address is supplied by the caller.
 */
package com.privovio.backend2.onelink.service

import com.privovio.backend2.onelink.service.api.channelredirectlink.RedirectInfoResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 提供 OneLink 相關的 API 操作。
 */
interface OneLinkService {

    @GET
    suspend fun getRedirectInfo(
        @Url url: String
    ): Response<RedirectInfoResponseBody>
}
