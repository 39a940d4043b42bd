package com.privovio.backend2.identityprovider.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.identityprovider.service.IdentityProviderService
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.privovio.backend2.identityprovider.service.IdentityProviderWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val identityProviderServiceModule = module {
    single<IdentityProviderService> { get<Retrofit>(BACKEND2_RETROFIT).create(IdentityProviderService::class.java) }
    single<IdentityProviderWeb> { IdentityProviderWebImpl(get(), get(BACKEND2_GSON), get()) }
}
