/*
 * Registers lazily built Koin singletons for the stock web layer. One is an EmilyService that
 * Retrofit generates from the qualified Retrofit instance. The other is an EmilyWeb implementation
 * that receives that service, an unqualified manager and the qualified Gson.
 */
package com.privovio.backend2.emilystock.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.emilystock.service.EmilyService
import com.privovio.backend2.emilystock.service.EmilyWeb
import com.privovio.backend2.emilystock.service.EmilyWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val emilyServiceModule = module(createdAtStart = false) {
    // Bound by its inferred type EmilyService, which is what the unqualified get() for
    // emilyService below resolves to.
    single {
        val retrofit = get<Retrofit>(BACKEND2_RETROFIT)
        retrofit.create(EmilyService::class.java)
    }
    single<EmilyWeb> {
        EmilyWebImpl(
            manager = get(),
            emilyService = get(),
            gson = get(qualifier = BACKEND2_GSON)
        )
    }
}
