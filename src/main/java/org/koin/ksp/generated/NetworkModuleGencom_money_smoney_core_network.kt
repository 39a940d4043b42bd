/*
 * Registers four network data sources as Koin singletons, each made by a provider method on a
 * shared NetworkModule object. Context, the two token handlers and AnalyticsHelper are looked up
 * from the container only when a source is first requested. Each source is bound to its
 * data-source type so callers resolve it by that type.
 */
package org.koin.ksp.generated

import android.content.Context
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.backend.MoneyLandNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.network.NetworkModule
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.UserIdTokenHandler
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_zentetec_smoney_core_network_NetworkModule: Module = module {
	// One NetworkModule instance provides all four data sources
	val nullableDefinition1NetworkModule = NetworkModule()
	// The lambda runs on the first request only; later requests reuse the same data source.
	single { nullableDefinition1NetworkModule.provideDotnetNetworkDataSource(get(clazz = Context::class), get(clazz = DotnetTokenHandler::class)) } bind DotnetNetworkDataSource::class
	single { nullableDefinition1NetworkModule.provideMoneyNetworkDataSource(get(clazz = Context::class)) } bind MoneyNetworkDataSource::class
	single { nullableDefinition1NetworkModule.provideSMoneyNetworkDataSource(get(clazz = Context::class), get(clazz = UserIdTokenHandler::class), get(clazz = AnalyticsHelper::class)) } bind SMoneyNetworkDataSource::class
	// Unlike the other three sources, this one takes nothing from the container.
	single { nullableDefinition1NetworkModule.provideMoneyLandNetworkDataSource() } bind MoneyLandNetworkDataSource::class
}

val NetworkModule.module: Module
	get() = com_zentetec_smoney_core_network_NetworkModule
