/*
 * Registers two Koin singletons for image upload: a Retrofit-generated CentralizedImageService,
 * and a CentralizedImageWebImpl that combines that service with the GlobalBackend2Manager and a
 * qualified Gson. The web wrapper resolves the service by type.
 */
package com.privovio.backend2.centralizedimage.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.centralizedimage.service.CentralizedImageService
import com.privovio.backend2.centralizedimage.service.CentralizedImageWeb
import com.privovio.backend2.centralizedimage.service.CentralizedImageWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

val centralizedImageServiceModule = module {
    single<CentralizedImageService> {
        val retrofit = get<Retrofit>()
        retrofit.create(CentralizedImageService::class.java)
    }

    single<CentralizedImageWeb> {
        val manager = get<GlobalBackend2Manager>()
        val service = get<CentralizedImageService>()
        // The qualifier selects the Gson registered under BACKEND2_GSON rather than any
        // unqualified Gson.
        val gson = get<Gson>(BACKEND2_GSON)
        CentralizedImageWebImpl(
            manager = manager,
            service = service,
            gson = gson
        )
    }
}
