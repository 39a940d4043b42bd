/*
 * Koin module that registers the data layer's network access as singletons: Retrofit builds the
 * DataService client, and DataWebImpl combines it with the global backend manager.
 */
package com.privovio.backend2.data.di

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.data.service.DataService
import com.privovio.backend2.data.service.DataWeb
import com.privovio.backend2.data.service.DataWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val dataServiceModule = module {
    single<DataService> {
        // Needs a Retrofit definition visible to Koin, or resolving DataService throws.
        get<Retrofit>().create(DataService::class.java)
    }

    single<DataWeb> {
        // Both dependencies are resolved once, when DataWeb is first requested.
        DataWebImpl(
            globalBackend2Manager = get<GlobalBackend2Manager>(),
            dataService = get<DataService>()
        )
    }
}
