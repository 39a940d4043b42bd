/*
 * Declares the Room database, at schema version 7, that holds eleven tables: bookkeeping records,
 * primary and secondary categories, regular income, smart memos, settings, budgets, invoices with
 * their items, barcodes and carriers. Room generates the implementation, and instances come from
 * Room's database builder. If any listed entity's schema changes, the version must be raised and a
 * migration supplied when the database is built, or Room refuses to open an existing file.
 */
package com.zentetec.smoney.core.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao
import com.zentetec.smoney.core.database.model.BarcodeEntity
import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.database.model.BudgetEntity
import com.zentetec.smoney.core.database.model.CarrierEntity
import com.zentetec.smoney.core.database.model.CategoryPrimaryEntity
import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.database.model.InvoiceEntity
import com.zentetec.smoney.core.database.model.InvoiceItemEntity
import com.zentetec.smoney.core.database.model.RegularIncomeEntity
import com.zentetec.smoney.core.database.model.SettingEntity
import com.zentetec.smoney.core.database.model.SmartMemoEntity

@Database(
    entities =
        [
            BookkeepEntity::class,
            CategorySecondaryEntity::class,
            CategoryPrimaryEntity::class,
            RegularIncomeEntity::class,
            SmartMemoEntity::class,
            SettingEntity::class,
            BudgetEntity::class,
            InvoiceEntity::class,
            InvoiceItemEntity::class,
            BarcodeEntity::class,
            CarrierEntity::class
        ],
    version = 7
)
abstract class SharedLedgerDatabase : RoomDatabase() {
    /**
     * Only the bookkeeping DAO is reachable from this class, although all eleven tables belong to
     * the schema.
     */
    abstract fun getSharedLedgerBookkeepDao() : SharedLedgerBookkeepDao
}
