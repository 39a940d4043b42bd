/*
 * Registers in Koin the Retrofit proxy for the broker service and the web wrapper built on it;
 * each single is created once, on first lookup.
 */
package com.privovio.backend2.brokerdatatransmission.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.brokerdatatransmission.service.BrokerDataTransmissionService
import com.privovio.backend2.brokerdatatransmission.service.BrokerDataTransmissionWeb
import com.privovio.backend2.brokerdatatransmission.service.BrokerDataTransmissionWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val brokerDataTransmissionServiceModule = module {
    single { get<Retrofit>().create(BrokerDataTransmissionService::class.java) }
    single<BrokerDataTransmissionWeb> {
        // The first two get() calls resolve by the constructor's parameter types; the third picks
        // the Gson registered under the BACKEND2_GSON qualifier.
        BrokerDataTransmissionWebImpl(get(), get(), get(BACKEND2_GSON))
    }
}
