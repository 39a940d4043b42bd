/*
 * Exposes each data access object as a Koin singleton by reading it off a database instance that
 * the container injects, so these providers only resolve when SMoneyDatabase and
 * SharedLedgerDatabase are also bound, as DatabaseModule does. Eleven of the twelve DAOs come from
 * SMoneyDatabase properties; the shared-ledger one comes from a separate database through a getter
 * method.
 */
package com.zentetec.smoney.core.database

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
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class DaosModule {
    @Single
    fun provideBarcodeDao(database: SMoneyDatabase): BarcodeDao = database.barcodeDao
    @Single
    fun provideBookkeepDao(database: SMoneyDatabase): BookkeepDao = database.bookkeepDao
    @Single
    fun provideBudgetDao(database: SMoneyDatabase): BudgetDao = database.budgetDao
    @Single
    fun provideCarrierDao(database: SMoneyDatabase): CarrierDao = database.carrierDao
    @Single
    fun provideCategoryPrimaryDao(database: SMoneyDatabase): CategoryPrimaryDao = database.categoryPrimaryDao
    @Single
    fun provideCategorySecondaryDao(database: SMoneyDatabase): CategorySecondaryDao = database.categorySecondaryDao
    @Single
    fun provideInvoiceDao(database: SMoneyDatabase): InvoiceDao = database.invoiceDao
    @Single
    fun provideInvoiceItemDao(database: SMoneyDatabase): InvoiceItemDao = database.invoiceItemDao
    @Single
    fun provideRegularIncomeDao(database: SMoneyDatabase): RegularIncomeDao = database.regularIncomeDao
    @Single
    fun provideSettingDao(database: SMoneyDatabase): SettingDao = database.settingDao
    /**
     * The only provider that depends on SharedLedgerDatabase, which DatabaseModule builds from its
     * own file with no migrations registered.
     */
    @Single
    fun provideSharedLedgerBookkeepDao(database: SharedLedgerDatabase): SharedLedgerBookkeepDao = database.getSharedLedgerBookkeepDao()
    @Single
    fun provideSmartMemoDao(database: SMoneyDatabase): SmartMemoDao = database.smartMemoDao
}
