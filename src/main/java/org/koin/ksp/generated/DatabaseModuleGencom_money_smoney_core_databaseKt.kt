/*
 * Registers the two database objects as lazy Koin singletons, both built through one shared
 * DatabaseModule provider from a dependency resolved by type.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.database.DatabaseModule
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.SharedLedgerDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val DatabaseModule.module: Module get() = com_zentetec_smoney_core_database_DatabaseModule

val com_zentetec_smoney_core_database_DatabaseModule: Module = module(createdAtStart = false) { registerDatabaseBeans(this) }

private fun registerDatabaseBeans(module: org.koin.core.module.Module) {
    // Built once when the module body runs; both lambdas capture it, and each calls it only on the
    // first lookup of its type.
    val moduleProvider = DatabaseModule()
    module.single<SMoneyDatabase> { moduleProvider.provideSMoneyDatabase(get()) }.bind(SMoneyDatabase::class)
    module.single<SharedLedgerDatabase> { moduleProvider.provideSharedLedgerDatabase(get()) }.bind(SharedLedgerDatabase::class)
}
