/*
 * Contract for changing the user's language, with success or failure reported as a Result.
 */
package com.privovio.backend2.language.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.language.service.api.updatelanguage.UpdateLanguageResponseBody

interface LanguageWeb {
    val manager: GlobalBackend2Manager

    suspend fun updateLanguage(
        language: String,
        domain: String = manager.languageSettingAdapter.domain,
        url: String = "${domain}LanguageService/frontend/language"
    ): Result<UpdateLanguageResponseBody>
}
