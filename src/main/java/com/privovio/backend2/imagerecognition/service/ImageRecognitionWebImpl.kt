package com.privovio.backend2.imagerecognition.service

import android.util.Base64
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.PictureWordsRequestBody
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.PictureWordsResponseBody
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.UsingService
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

internal class ImageRecognitionWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: ImageRecognitionService,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : ImageRecognitionWeb {

    /**
     * 使用文字偵測功能
     */
    override suspend fun getPictureWords(
        photoBytes: ByteArray,
        expectLength: Int,
        usingService: UsingService,
        domain: String,
        url: String
    ): Result<PictureWordsResponseBody> = withContext(dispatcherProvider.io()) {
        // Any exception from encoding, reading the token, the network call or the body check ends
        // up as a failed Result and is not rethrown to the caller.
        val capture = runCatching {
            // The enum constant's name is sent as the type, so UsingService.GOO becomes "GOO".
            val type = usingService.name
            // DEFAULT puts a line break after every 76 output characters.
            val photoBase64String = Base64.encodeToString(photoBytes, Base64.DEFAULT)
            val body = PictureWordsRequestBody(
                length = expectLength,
                type = type,
                photoBase64 = photoBase64String
            )
            // The token is read on every call, so a newer token applies to the next request.
            val authorization = manager.accessToken.createAuthorizationBearer()
            val responseResult = service.getPictureWords(
                url = url,
                authorization = authorization,
                body = body
            )
            responseResult.checkResponseBody(gson)
        }
        return@withContext capture
    }
}
