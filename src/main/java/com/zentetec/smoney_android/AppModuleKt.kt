/*
 * Builds the appModule that the app loads by combining the backend, analytics and notification
 * modules with the module generated from AppModule.
 */
@file:JvmName("AppModuleKt")

package com.zentetec.smoney_android

import com.privovio.application_user_behavior.di.analyticsModule
import com.privovio.backend2.di.backendServicesModule
import com.privovio.backend2.notification.di.notificationServiceModule
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module

/**
 * Passing createdAtStart = false keeps this module's singles from being built eagerly at startup.
 */
val appModule = module(createdAtStart = false) { configureAppModule(this) }

fun configureAppModule(module: Module): Module = module.apply {
    includes(
        backendServicesModule,
        analyticsModule,
        notificationServiceModule,
        AppModule().module,
    )
}
