/*
 * Registers three preference data sources as Koin singletons, each made by one shared
 * DatastoreModule provider from a dependency Koin resolves by type. Reaching the module through
 * the extension property or through the top-level value gives the same Module object.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.datastore.BackendPopupPreferencesDataSource
import com.zentetec.smoney.core.datastore.DatastoreModule
import com.zentetec.smoney.core.datastore.SMoneyPreferencesDataSource
import com.zentetec.smoney.core.datastore.WidgetPreferencesDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val DatastoreModule.module: Module get() = com_zentetec_smoney_core_datastore_DatastoreModule

/**
 * createdAtStart = false keeps every single here unbuilt until something first asks for its type.
 */
val com_zentetec_smoney_core_datastore_DatastoreModule: Module = module(createdAtStart = false) { registerDatastoreBeans(this) }

private fun registerDatastoreBeans(module: org.koin.core.module.Module) {
    val moduleProvider = DatastoreModule()
    module.single<BackendPopupPreferencesDataSource> { moduleProvider.provideBackendPopupPreferencesDataSource(get()) }.bind(BackendPopupPreferencesDataSource::class)
    module.single<SMoneyPreferencesDataSource> { moduleProvider.provideSMoneyPreferencesDataSource(get()) }.bind(SMoneyPreferencesDataSource::class)
    module.single<WidgetPreferencesDataSource> { moduleProvider.provideWidgetPreferencesDataSource(get()) }.bind(WidgetPreferencesDataSource::class)
}
