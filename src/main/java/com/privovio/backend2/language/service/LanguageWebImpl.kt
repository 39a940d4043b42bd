/*
 * Sends the language change on the IO dispatcher. It builds the request body and bearer header,
 * calls LanguageService, then passes the response and Gson to checkResponseBody. Exceptions raised
 * inside are captured in the returned Result instead of being thrown.
 */
package com.privovio.backend2.language.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.language.service.api.updatelanguage.UpdateLanguageRequestBody
import com.privovio.backend2.language.service.api.updatelanguage.UpdateLanguageResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * LanguageWeb 的實作類別
 *
 * @property manager 全域資料提供者
 * @property service service 的物件
 * @property gson gson 物件
 * @property dispatcher dispatcher
 */
class LanguageWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: LanguageService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : LanguageWeb {

    /**
     * 使用者修改語言
     */
    override suspend fun updateLanguage(
        language: String,
        domain: String,
        url: String
    ): Result<UpdateLanguageResponseBody> = withContext(dispatcher.io()) {
        // Failures from reading the token, from the network call or from checking the response all
        // become Result.failure here.
        kotlin.runCatching {
            val body = UpdateLanguageRequestBody(
                acceptLanguage = language
            )
            // Reads the manager's token at call time rather than caching it.
            val authorization = manager.accessToken.createAuthorizationBearer()
            val response = service.updateLanguage(
                url = url,
                authorization = authorization,
                body = body
            )
            // Its return value becomes the success value of the Result.
            response.checkResponseBody(gson)
        }
    }
}
