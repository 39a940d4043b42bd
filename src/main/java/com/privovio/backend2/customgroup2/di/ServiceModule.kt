/*
 * Koin module that builds the custom group 2 networking singletons: a Retrofit-generated service,
 * and a web layer that wraps it with the shared manager and the Gson bound under BACKEND2_GSON.
 */
package com.privovio.backend2.customgroup2.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.customgroup2.service.CustomGroup2Service
import com.privovio.backend2.customgroup2.service.CustomGroup2Web
import com.privovio.backend2.customgroup2.service.CustomGroup2WebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val customGroup2ServiceModule = module {

    // Needs a Retrofit bound in another module; Koin throws when resolving this if none exists.
    single<CustomGroup2Service> {
        val retrofit = this.get<Retrofit>()
        retrofit.create(CustomGroup2Service::class.java)
    }

    // Resolving this also resolves the service singleton above, so both share one Retrofit proxy.
    single<CustomGroup2Web> {
        CustomGroup2WebImpl(
            manager = this.get<GlobalBackend2Manager>(),
            gson = this.get(BACKEND2_GSON),
            service = this.get<CustomGroup2Service>()
        )
    }
}
