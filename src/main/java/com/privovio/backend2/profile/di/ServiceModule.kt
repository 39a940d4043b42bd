package com.privovio.backend2.profile.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2
import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileWeb
import com.privovio.backend2.profile.service.ProfileWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Profile requests leave null fields out, so a profile mutation changes only the fields it sets.
 */
val profileServiceModule = module {
    single<ProfileService> {
        get<Retrofit>(BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2).create(ProfileService::class.java)
    }
    single<ProfileWeb> { ProfileWebImpl(get(), get(BACKEND2_GSON), get()) }
}
