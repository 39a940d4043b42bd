/*
 * Registers two lazily created Koin singletons: a OneLinkService that the Retrofit qualified by
 * BACKEND2_RETROFIT generates, and a OneLinkWeb built from the injected manager, the Gson
 * qualified by BACKEND2_GSON, and that service.
 */
package com.privovio.backend2.onelink.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.onelink.service.OneLinkService
import com.privovio.backend2.onelink.service.OneLinkWeb
import com.privovio.backend2.onelink.service.OneLinkWebImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * 用來註冊 OneLink 相關的 Service。
 */
val oneLinkServiceModule: Module = module(createdAtStart = false) {
    single<OneLinkService> {
        // Retrofit builds the interface implementation at runtime.
        get<Retrofit>(BACKEND2_RETROFIT).create(OneLinkService::class.java)
    }
    single<OneLinkWeb> {
        // dispatcherProvider is not passed, so it keeps its default.
        OneLinkWebImpl(
            manager = get(),
            gson = get(BACKEND2_GSON),
            service = get()
        )
    }
}
