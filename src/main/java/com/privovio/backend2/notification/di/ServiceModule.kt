/*
 * Registers Koin singletons for the notification layer: a Retrofit-generated NotificationService,
 * and a NotificationWebImpl built from the global manager, that service and the
 * BACKEND2_GSON-qualified Gson.
 */
package com.privovio.backend2.notification.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.notification.service.NotificationService
import com.privovio.backend2.notification.service.NotificationWeb
import com.privovio.backend2.notification.service.NotificationWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

val notificationServiceModule = module {
    single<NotificationService> {
        // A Retrofit instance must be registered in another module, or resolution fails when this
        // singleton is first requested.
        val retrofit = get<Retrofit>()
        retrofit.create(NotificationService::class.java)
    }

    single<NotificationWeb> {
        // The BACKEND2_GSON qualifier means an unqualified Gson definition will not satisfy this
        // lookup.
        NotificationWebImpl(
            get<GlobalBackend2Manager>(),
            get<NotificationService>(),
            get<Gson>(BACKEND2_GSON)
        )
    }
}
