/*
 * Registers Koin singletons for the language feature: a Retrofit-generated LanguageService, and a
 * LanguageWebImpl wired with the injected manager, that service and the Gson qualified by
 * BACKEND2_GSON. Koin builds each one lazily, on first request.
 */
package com.privovio.backend2.language.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.language.service.LanguageService
import com.privovio.backend2.language.service.LanguageWeb
import com.privovio.backend2.language.service.LanguageWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * service 的 module.
 *
 * service interface 對應到產生 implement
 */
val languageServiceModule = module {

    single<LanguageService> {
        val retrofit = get<Retrofit>()
        retrofit.create(LanguageService::class.java)
    }
    single<LanguageWeb> {
        LanguageWebImpl(
            manager = get(),
            service = get(),
            gson = get(BACKEND2_GSON)
        )
    }
}
