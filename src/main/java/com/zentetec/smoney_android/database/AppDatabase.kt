/*
 * Room database holding the bookkeeping, category and regular income tables at schema version 2,
 * and handing out the DAOs that read them. Callers get one shared instance through
 * AppDatabase(context), which builds it lazily under a lock on first use and returns the cached
 * object afterwards. A file still at version 1 is upgraded by a single migration that adds the
 * regular income table. The journal is kept in truncate mode rather than write-ahead logging.
 */
package com.zentetec.smoney_android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zentetec.smoney_android.database.expense.BookkeepDao
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryDao
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel
import com.zentetec.smoney_android.database.regular_income.RegularIncomeDao
import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryDao
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryDao
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

@Database(
    entities = [BookkeepModel::class, SecondaryCategoryModel::class, PrimaryCategoryModel::class, RegularIncomeModel::class],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookkeepDao: BookkeepDao
    abstract val primaryCategoryDao : PrimaryCategoryDao
    abstract val secondaryCategoryDao : SecondaryCategoryDao
    abstract val regularIncomeDao : RegularIncomeDao
    abstract val regularIncomeAndCategoryDao : RegularIncomeAndCategoryDao
    abstract val combineDao : DbCombineDAO

    companion object {
        /**
         * Volatile so a thread reading outside the lock sees an instance that another thread
         * finished publishing inside it.
         */
        @Volatile
        private var instance: AppDatabase? = null
        private val lock = Any()
        /**
         * Double-checked: the unlocked read serves the common case, and the second read inside
         * synchronized stops two threads that both saw null from building two databases. The
         * context from whichever call builds first is the one handed to Room, and later contexts
         * are ignored.
         */
        operator fun invoke(context: Context) = instance
            ?: synchronized(lock) {
                instance
                    ?: buildDatabase(context).also { instance = it }
            }
        /**
         * TRUNCATE mode empties the rollback journal after each transaction instead of keeping a
         * write-ahead log, so no separate log file sits beside the database file.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .setJournalMode(JournalMode.TRUNCATE)
                .build()
        const val DATABASE_NAME = "item-list.db"



        /**
         * Room runs this only when opening a file at version 1, and without it opening such a file
         * fails instead of upgrading. Room then checks the created table against
         * RegularIncomeModel, so the column names, types, NOT NULL flags and primary key here must
         * match that entity.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `regular_income_expense` ("+
                    "`regular_income_expense_id` INTEGER NOT NULL, "+
                    " `rie_secondary_category_id` INTEGER NOT NULL, "+
                    " `rie_period_day` TEXT NOT NULL, "+
                    " `rie_frequency` INTEGER NOT NULL, "+
                    " `rie_expected_times` INTEGER NOT NULL, "+
                    " `rie_real_times` INTEGER NOT NULL, "+
                    " `rie_memo` TEXT NOT NULL, "+
                    " `rie_update_time` INTEGER NOT NULL, "+
                    " `rie_last_check_date` INTEGER NOT NULL, "+
                    " `rie_amount` REAL NOT NULL, "+
                    " `rie_is_disable` INTEGER NOT NULL, "+
                    " `rie_extra_string_0` TEXT NOT NULL, "+
                    " `rie_extra_string_1` TEXT NOT NULL, "+
                    " `rie_extra_string_2` TEXT NOT NULL, "+
                    " `rie_extra_int_0` INTEGER NOT NULL, "+
                    " `rie_extra_int_1` INTEGER NOT NULL, "+
                    " `rie_extra_int_2` INTEGER NOT NULL, "+
                    " `rie_extra_real_0` REAL NOT NULL, "+
                    " `rie_extra_real_1` REAL NOT NULL, "+
                    " `rie_extra_real_2` REAL NOT NULL, "+
                    " PRIMARY KEY(`regular_income_expense_id`))")
            }
        }

    }




}
