/*
 * Registers Koin singletons: a Retrofit-generated CommonService, and a CommonWeb built from the
 * backend manager, that service and the Gson qualified by BACKEND2_GSON.
 */
package com.privovio.backend2.common.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.common.service.CommonService
import com.privovio.backend2.common.service.CommonWeb
import com.privovio.backend2.common.service.CommonWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

val commonServiceModule = module {
    single<CommonService> {
        // Needs a Retrofit definition in the same Koin graph; resolving CommonService fails
        // without one.
        get<Retrofit>().create(CommonService::class.java)
    }

    single<CommonWeb> {
        CommonWebImpl(
            get<GlobalBackend2Manager>(),
            get<CommonService>(),
            get<Gson>(BACKEND2_GSON)
        )
    }
}
