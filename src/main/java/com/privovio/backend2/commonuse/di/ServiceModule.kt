/*
 * Koin wiring that builds one CommonUseService from the BACKEND2_RETROFIT-qualified Retrofit and
 * binds CommonUseWeb to CommonUseWebImpl, fed by two type-resolved dependencies plus the
 * BACKEND2_GSON instance.
 */
package com.privovio.backend2.commonuse.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.commonuse.service.CommonUseService
import com.privovio.backend2.commonuse.service.CommonUseWeb
import com.privovio.backend2.commonuse.service.CommonUseWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val commonUseModule = module {
    single {
        // single keeps one Retrofit-generated proxy shared by every injection point.
        get<Retrofit>(BACKEND2_RETROFIT).create(CommonUseService::class.java)
    }
    single<CommonUseWeb> {
        // The two unqualified get() calls resolve by constructor parameter type.
        CommonUseWebImpl(
            get(),
            get(),
            get(qualifier = BACKEND2_GSON)
        )
    }
}
