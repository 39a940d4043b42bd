/*
 * Retrofit interface with one suspend POST that takes a full URL, an Authorization header and a
 * request body. It returns the raw Response, so a non-2xx status does not throw and callers must
 * check the status and body themselves.
 */
package com.privovio.backend2.language.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.language.service.api.updatelanguage.UpdateLanguageRequestBody
import com.privovio.backend2.language.service.api.updatelanguage.UpdateLanguageResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LanguageService {

    /**
     * 更改使用者的語言
     *
     * @param url 請求網址
     * @param authorization 授權標頭
     * @param body 欲更改的語言別代碼
     */
    @POST
    @RecordApi
    suspend fun updateLanguage(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: UpdateLanguageRequestBody
    ): Response<UpdateLanguageResponseBody>
}
