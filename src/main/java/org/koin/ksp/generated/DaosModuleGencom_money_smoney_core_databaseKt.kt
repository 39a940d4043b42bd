/*
 * Registers twelve DAOs as Koin singletons. Each one is built on first request by a single shared
 * DaosModule instance, from a dependency the container resolves. The DaosModule.module extension
 * returns this same Module, so callers can load it through the provider type.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.database.DaosModule
import com.zentetec.smoney.core.database.dao.BarcodeDao
import com.zentetec.smoney.core.database.dao.BookkeepDao
import com.zentetec.smoney.core.database.dao.BudgetDao
import com.zentetec.smoney.core.database.dao.CarrierDao
import com.zentetec.smoney.core.database.dao.CategoryPrimaryDao
import com.zentetec.smoney.core.database.dao.CategorySecondaryDao
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.dao.InvoiceItemDao
import com.zentetec.smoney.core.database.dao.RegularIncomeDao
import com.zentetec.smoney.core.database.dao.SettingDao
import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao
import com.zentetec.smoney.core.database.dao.SmartMemoDao
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val daosModuleDefinitions: Module = module {
    // One provider instance shared by every DAO definition
    val daosModule = DaosModule()
    // Each single is created at most once per container, and bind also registers it under the DAO
    // type. The get() argument is resolved by the provider's parameter type, so that dependency
    // must be defined in a loaded module.
    single { daosModule.provideBarcodeDao(get()) } bind BarcodeDao::class
    single { daosModule.provideBookkeepDao(get()) } bind BookkeepDao::class
    single { daosModule.provideBudgetDao(get()) } bind BudgetDao::class
    single { daosModule.provideCarrierDao(get()) } bind CarrierDao::class
    single { daosModule.provideCategoryPrimaryDao(get()) } bind CategoryPrimaryDao::class
    single { daosModule.provideCategorySecondaryDao(get()) } bind CategorySecondaryDao::class
    single { daosModule.provideInvoiceDao(get()) } bind InvoiceDao::class
    single { daosModule.provideInvoiceItemDao(get()) } bind InvoiceItemDao::class
    single { daosModule.provideRegularIncomeDao(get()) } bind RegularIncomeDao::class
    single { daosModule.provideSettingDao(get()) } bind SettingDao::class
    single { daosModule.provideSharedLedgerBookkeepDao(get()) } bind SharedLedgerBookkeepDao::class
    single { daosModule.provideSmartMemoDao(get()) } bind SmartMemoDao::class
}

/**
 * Returns the shared top-level value, so every receiver instance yields the same Module object.
 */
public val DaosModule.module: Module
  get() = daosModuleDefinitions
