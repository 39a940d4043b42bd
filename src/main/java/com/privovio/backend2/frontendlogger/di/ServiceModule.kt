/*
 * Registers Koin singletons for front-end logging. Retrofit creates the FrontEndLoggerService.
 * FrontEndLoggerWebImpl then receives that service, GlobalBackend2Manager and the BACKEND2_GSON
 * Gson. getFrontEndLoggerServiceModule exposes the module for loading.
 */
package com.privovio.backend2.frontendlogger.di

import koinsupport.KoinQualifierHelper
import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.frontendlogger.service.FrontEndLoggerService
import com.privovio.backend2.frontendlogger.service.FrontEndLoggerWeb
import com.privovio.backend2.frontendlogger.service.FrontEndLoggerWebImpl
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * FrontEndLogger backend2 Koin module
 */
private val frontEndLoggerModule = module {

    // Built on first request, and only if a Retrofit is registered under the qualifier the helper
    // returns.
    single<FrontEndLoggerService> {
        // Retrofit is resolved under the qualifier supplied by the shared helper
        get<Retrofit>(KoinQualifierHelper.retrofitQualifier(this, "\$this\$single", it, "it"))
            .create(FrontEndLoggerService::class.java)
    }

    // Reuses the service singleton above, so both share one service instance.
    single<FrontEndLoggerWeb> {
        // Takes the Gson bound under BACKEND2_GSON, not an unqualified Gson.
        val gson: Gson = get<Gson>(BACKEND2_GSON)
        FrontEndLoggerWebImpl(
            backend2Manager = get<GlobalBackend2Manager>(),
            service = get<FrontEndLoggerService>(),
            gson = gson
        )
    }
}

/**
 * Get FrontEndLogger backend2 Service Koin modules.
 */
fun getFrontEndLoggerServiceModule(): Module {
    // Returns the same module object on every call.
    return frontEndLoggerModule
}
