/*
 * Declares the Room database for the main tables in item-list.db. The @Database annotation lists
 * eleven entity classes, and each DAO is an abstract property that Room implements in a generated
 * subclass at build time. DatabaseModule builds the single instance and registers the migrations;
 * DaosModule then reads each property to hand out the DAO.
 */
package com.zentetec.smoney.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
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
import com.zentetec.smoney.core.database.dao.SmartMemoDao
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

/**
 * version must equal the highest target in DatabaseMigrations, and raising it needs a new
 * migration added to DatabaseModule. Each entity here must also describe exactly the tables the
 * migrations leave behind, or Room rejects the upgraded file on open.
 */
@Database(
    entities = [
        BookkeepEntity::class,
        CategorySecondaryEntity::class,
        CategoryPrimaryEntity::class,
        RegularIncomeEntity::class, SmartMemoEntity::class, SettingEntity::class,
        BudgetEntity::class, InvoiceEntity::class, InvoiceItemEntity::class,
        BarcodeEntity::class, CarrierEntity::class
    ],
    version = 7
)
/**
 * Abstract because Room generates the concrete database class; instances are obtained only through
 * Room.databaseBuilder.
 */
abstract class SMoneyDatabase: RoomDatabase() {
    abstract val bookkeepDao: BookkeepDao
    abstract val categorySecondaryDao: CategorySecondaryDao
    abstract val categoryPrimaryDao: CategoryPrimaryDao
    abstract val regularIncomeDao: RegularIncomeDao
    abstract val smartMemoDao: SmartMemoDao
    abstract val settingDao: SettingDao
    abstract val budgetDao: BudgetDao
    abstract val invoiceDao: InvoiceDao
    abstract val invoiceItemDao: InvoiceItemDao
    abstract val barcodeDao: BarcodeDao
    abstract val carrierDao: CarrierDao
}
