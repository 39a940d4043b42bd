/*
 * Registers Koin singletons for the activity backend. ActivityService is generated from the
 * Retrofit instance qualified as BACKEND2_RETROFIT. ActivityWeb is an ActivityWebImpl that
 * combines that service with the shared GlobalBackend2Manager and the Gson qualified as
 * BACKEND2_GSON.
 */
package com.privovio.backend2.activity.di

import com.privovio.backend2.activity.service.ActivityService
import com.privovio.backend2.activity.service.ActivityWeb
import com.privovio.backend2.activity.service.ActivityWebImpl
import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val activityServiceModule: Module = module {
    single<ActivityService> {
        get<Retrofit>(BACKEND2_RETROFIT).create(ActivityService::class.java)
    }

    single<ActivityWeb> {
        ActivityWebImpl(
            globalBackend2Manager = get<GlobalBackend2Manager>(),
            gson = get<Gson>(BACKEND2_GSON),
            activityService = get<ActivityService>()
        )
    }
}
