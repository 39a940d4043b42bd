/*
 * Registers the forum service layer as Koin singletons, so each is built once on first request.
 * The web wrapper is handed that same service instance, together with the global backend manager
 * and the qualified Gson.
 */
package com.privovio.backend2.forumocean.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.forumocean.service.ForumOceanService
import com.privovio.backend2.forumocean.service.ForumOceanWeb
import com.privovio.backend2.forumocean.service.ForumOceanWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

val forumOceanServiceModule = module {
    single<ForumOceanService> {
        // The qualifier chooses which registered Retrofit instance builds this interface proxy.
        get<Retrofit>(BACKEND2_RETROFIT).create(ForumOceanService::class.java)
    }

    single<ForumOceanWeb> {
        ForumOceanWebImpl(
            get<GlobalBackend2Manager>(),
            get<ForumOceanService>(),
            get<Gson>(BACKEND2_GSON)
        )
    }
}
