/*
 * Performs the image upload on the IO dispatcher. It checks the file size and wraps the file as a
 * multipart part named image. It then adds a bearer authorization built from the manager's access
 * token, calls CentralizedImageService and passes the response through checkResponseBody. Any
 * exception raised along the way, including a failed size check, comes back as a failed Result
 * instead of being thrown.
 */
package com.privovio.backend2.centralizedimage.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.centralizedimage.service.api.upload.GenreAndSubGenre
import com.privovio.backend2.centralizedimage.service.api.upload.UploadResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class CentralizedImageWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: CentralizedImageService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : CentralizedImageWeb {

    override suspend fun upload(
        genreAndSubGenre: GenreAndSubGenre,
        file: File,
        domain: String,
        url: String,
    ): Result<UploadResponseBody> = withContext(dispatcher.io()) {
        runCatching {
            // Integer division rounds the kilobyte count down, so a 1,049,599-byte file gives 1024
            // and passes, while a 1,049,600-byte file gives 1025 and fails.
            require((file.length() / 1024) <= 1024) { "圖片大小限制1MB" }
            val requestBody = file.asRequestBody("image/*".toMediaType())
            val part = MultipartBody.Part.createFormData(
                name = "image",
                filename = file.name,
                body = requestBody
            )
            val authorization = manager.accessToken.createAuthorizationBearer()
            service.upload(
                authorization = authorization,
                url = url,
                file = part
            ).checkResponseBody(gson)
        }
    }
}
