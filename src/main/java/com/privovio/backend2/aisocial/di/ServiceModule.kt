/*
 * Koin module that provides both AI social dependencies as singletons: Retrofit builds the
 * AiSocialService interface, and AiSocialWebImpl gets its manager and service by type plus the
 * Gson instance registered under the BACKEND2_GSON qualifier.
 */
package com.privovio.backend2.aisocial.di

import com.privovio.backend2.aisocial.service.AiSocialService
import com.privovio.backend2.aisocial.service.AiSocialWeb
import com.privovio.backend2.aisocial.service.AiSocialWebImpl
import com.privovio.backend2.base.di.BACKEND2_GSON
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Ai social service module
 */
private val aiSocialModule = module {
    single<AiSocialService> {
        get<Retrofit>().create(AiSocialService::class.java)
    }
    single<AiSocialWeb> {
        AiSocialWebImpl(
            get(),
            get(),
            get(qualifier = BACKEND2_GSON)
        )
    }
}

/**
 * Ai social service module
 */
fun getAiSocialServiceModule(): Module {
    // Returns the same module instance on each call.
    return aiSocialModule
}
