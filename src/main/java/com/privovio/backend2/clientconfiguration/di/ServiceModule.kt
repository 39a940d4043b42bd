/*
 * Registers two Koin singletons: a Retrofit client for the configuration service, and a
 * ClientConfigurationWeb built from that client, the shared manager and the Gson instance bound
 * under BACKEND2_GSON.
 */
package com.privovio.backend2.clientconfiguration.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.clientconfiguration.service.ClientConfigurationService
import com.privovio.backend2.clientconfiguration.service.ClientConfigurationWeb
import com.privovio.backend2.clientconfiguration.service.ClientConfigurationWebImpl
import koinhelper.KoinQualifierHelper
import org.koin.dsl.module
import retrofit2.Retrofit

val clientConfigurationModule = module {
    // resolves the qualifier under which Retrofit is registered
    single { get<Retrofit>(KoinQualifierHelper.retrofitQualifier(this, "\$this\$single", it, "it")).create(ClientConfigurationService::class.java) }
    // Both dependencies resolve by type, so exactly one bound instance of each must exist.
    single<ClientConfigurationWeb> {
        ClientConfigurationWebImpl(
            manager = get(),
            service = get(),
            jsonParser = get(BACKEND2_GSON)
        )
    }
}
