/*
 * Registers the CRM API singletons in Koin: Retrofit builds CrmService, and CrmWebImpl is wired
 * with that service and the BACKEND2_GSON instance.
 */
package com.privovio.backend2.crm.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.crm.service.CrmService
import com.privovio.backend2.crm.service.CrmWeb
import com.privovio.backend2.crm.service.CrmWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val crmServiceModule = module {
    single {
        get<Retrofit>().create(CrmService::class.java)
    }

    // Only gson is looked up by qualifier; manager and service are resolved by type, with service
    // coming from the single above.
    single<CrmWeb> {
        CrmWebImpl(
            manager = get(),
            gson = get(BACKEND2_GSON),
            service = get()
        )
    }
}
