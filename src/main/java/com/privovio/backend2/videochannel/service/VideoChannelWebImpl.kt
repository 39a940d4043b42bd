/*
 * Fetches a channel's videos through the service on the IO dispatcher and turns the raw response
 * body into a Result. The response's success status and body are checked first, then the body text
 * is parsed: a JSON array becomes the typed list, and anything else is read as an error object and
 * thrown as ServerException. Every throwable raised while requesting, checking or parsing is
 * caught by runCatching and returned as a failure instead of propagating.
 */
package com.privovio.backend2.videochannel.service

import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.videochannel.service.api.YoutubeVideo
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

/**
 * The default implementation for [VideoChannelWeb].
 */
internal class VideoChannelWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: VideoChannelService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : VideoChannelWeb {

    override suspend fun getYoutubeVideos(
        youtubeChannelId: String,
        amount: Int?,
        time: Long?,
        domain: String,
        url: String,
    ): Result<List<YoutubeVideo>> {
        return withContext(dispatcher.io()) {
            return@withContext runCatching {
                val response = service.getYoutubeVideos(
                    url = url,
                    amount = amount,
                    time = time
                )
                // T is inferred as List<YoutubeVideo> from the enclosing return type, so the
                // reified TypeToken keeps the element type for Gson.
                response.checkIsSuccessful().requireBody().string().solvedJsonArrayResponseQuestion()
            }
        }
    }

    /**
     * Parses a JSON body that should be an array into [T]; any other body is read as a
     * [CMoneyError] and thrown as [ServerException].
     */
    private inline fun <reified T> String.solvedJsonArrayResponseQuestion(): T {
        val jsonBody = JsonParser.parseString(this)
        val result: T? = if (jsonBody.isJsonArray) {
            try {
                gson.fromJson<T>(jsonBody, object : TypeToken<T>() {}.type)
            } catch (e: JsonSyntaxException) {
                throw ServerException(
                    -1,
                    "Parse ${T::class.simpleName} failure, check the response data type."
                )
            }
        } else {
            // A non-array body, such as a JSON object, skips list parsing and falls through to the
            // error path below.
            null
        }
        if (result != null) {
            return result
        }
        val error = gson.fromJson<CMoneyError>(jsonBody, object : TypeToken<CMoneyError>() {}.type)
        // When the error has no detail, the exception gets code -1 and an empty message.
        throw ServerException(error.detail?.code ?: -1, error.detail?.message ?: "")
    }
}
