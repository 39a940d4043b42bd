/*
 * Koin module that registers two singletons: a Retrofit-built UserBehaviorService and a
 * UserBehaviorWebImpl exposed as UserBehaviorWeb that wraps it. The qualified Retrofit and Gson
 * come from other loaded modules.
 */
package com.privovio.backend2.userbehavior.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.userbehavior.service.UserBehaviorService
import com.privovio.backend2.userbehavior.service.UserBehaviorWeb
import com.privovio.backend2.userbehavior.service.UserBehaviorWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

val userBehaviorServiceModule = module {
    single<UserBehaviorService> {
        // The qualified Retrofit instance supplies the base URL and converter, and create builds a
        // proxy from the interface's annotations.
        get<Retrofit>(
            qualifier = BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2
        ).create(UserBehaviorService::class.java)
    }

    single<UserBehaviorWeb> {
        // The injected Gson is the one qualified as BACKEND2_GSON, not an unqualified default.
        UserBehaviorWebImpl(
            backend2Manager = get<GlobalBackend2Manager>(),
            gson = get<Gson>(qualifier = BACKEND2_GSON),
            service = get<UserBehaviorService>()
        )
    }
}
