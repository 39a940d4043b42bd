package com.zentetec.smoney.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zentetec.smoney.core.data.repository.bookkeep.BookkeepRepositoryImpl
import com.zentetec.smoney.core.data.repository.sharedLedger.SharedLedgerRepositoryImpl
import com.zentetec.smoney.core.database.DatabaseModule
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.database.model.BudgetEntity
import com.zentetec.smoney.core.database.model.CategoryPrimaryEntity
import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.database.model.RegularIncomeEntity
import com.zentetec.smoney.core.database.model.SettingEntity
import com.zentetec.smoney.core.database.model.SmartMemoEntity
import com.zentetec.smoney.core.datastore.DatastoreModule
import com.zentetec.smoney.core.model.LoginType
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's databases as DatabaseModule opens them (migrations, queries, sums) and its data stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreStorageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A fresh current database with two categories (expense 1 and income 2) and [entries]. */
    private fun database(vararg entries: BookkeepEntity): SMoneyDatabase = DatabaseModule().provideSMoneyDatabase(context).also { db ->
        runBlocking {
            db.categoryPrimaryDao.insert(listOf(CategoryPrimaryEntity(primaryCateId = 1, color = "red"), CategoryPrimaryEntity(primaryCateId = 2, type = 1)))
            db.categorySecondaryDao.insert(listOf(CategorySecondaryEntity(secondaryCateId = 1, primaryCateId = 1), CategorySecondaryEntity(secondaryCateId = 2, type = 1, primaryCateId = 2)))
            db.bookkeepDao.insert(entries.toList())
        }
    }

    /** Turns the closed file into an older version's: the tables that version lacked are dropped. */
    private fun downgrade(version: Int, vararg newerTables: String) {
        SQLiteDatabase.openDatabase(context.getDatabasePath("item-list.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            newerTables.forEach { db.execSQL("DROP TABLE $it") }
            db.version = version
        }
    }

    @Test
    fun migrationsFromOlderVersionsKeepRows() = runBlocking {
        // From version 1 (entries and categories only): every step runs and the schema check passes.
        database(BookkeepEntity(amount = 12.5, bookDate = 100, memo = "kept")).close()
        downgrade(1, "invoice_item", "invoice", "carrier", "barcode", "budget", "smart_memo", "setting", "regular_income_expense")
        DatabaseModule().provideSMoneyDatabase(context).let { db ->
            assertEquals(listOf("kept" to 12.5), db.bookkeepDao.getAll(0, 200).map { it.memo to it.amount })
            assertEquals(0, db.regularIncomeDao.getCount() + db.smartMemoDao.getCount())
            db.close()
        }
        context.deleteDatabase("item-list.db")

        // From version 4: the rebuilt smart_memo, budget and regular_income_expense keep their rows.
        database().apply {
            smartMemoDao.insert(SmartMemoEntity(id = 7, smSecondaryCategoryId = 1, smName = "tea", smAmount = 60.0, smCount = 3))
            budgetDao.insert(BudgetEntity(amount = 5000.0, date = LocalDate.of(2024, 3, 1), type = 1))
            regularIncomeDao.insert(RegularIncomeEntity(id = 4, secondaryCateId = 2, periodDay = listOf(5, 20), memo = "salary", amount = 900.0))
            settingDao.insert(listOf(SettingEntity("k", "v")))
        }.close()
        downgrade(4, "invoice_item", "invoice", "carrier", "barcode")
        DatabaseModule().provideSMoneyDatabase(context).let { db ->
            assertEquals(listOf(Triple(7, "tea", 3)), db.smartMemoDao.getAll().map { Triple(it.id, it.smName, it.smCount) })
            assertEquals(listOf(5000.0 to LocalDate.of(2024, 3, 1)), db.budgetDao.getAll().map { it.amount to it.date })
            val income = db.regularIncomeDao.getRegularIncomeById(4)!!
            assertEquals(Triple(listOf(5, 20), "salary", 900.0), Triple(income.periodDay, income.memo, income.amount))
            assertEquals("v", db.settingDao.getSetting("k")?.value)
            db.close()
        }
    }

    @Test
    fun searchFiltersApplyOnlyWhenEnabled() = runBlocking {
        val db = database(
            BookkeepEntity(amount = 150.0, bookDate = 10, memo = "a"),
            BookkeepEntity(amount = 20.0, bookDate = 20, memo = "x150"),
            BookkeepEntity(amount = 300.0, bookDate = 30, type = 1, primaryCateId = 2, secondaryCateId = 2, memo = "pay"),
        )
        val repo = BookkeepRepositoryImpl(db.bookkeepDao)
        suspend fun search(keyword: String, enable: Boolean, expense: List<Int> = listOf(1), income: List<Int> = listOf(2),
                           start: Long? = null, end: Long? = null, min: Long? = null, max: Long? = null) =
            repo.getBookkeepAsSearchFlow(keyword, enable, expense, income, start, end, min, max).first().map { it.memo }.toSet()
        assertEquals(setOf("a", "x150"), search("150", false))
        assertEquals(setOf("x150"), search("x15", false))
        assertEquals(emptySet<String>(), search("", false))
        assertEquals(setOf("a", "x150", "pay"), search("", true))
        assertEquals(setOf("a", "x150"), search("", true, income = emptyList()))
        assertEquals(setOf("x150", "pay"), search("", true, start = 20, end = 30))
        assertEquals(setOf("x150"), search("", true, max = 100))
        assertEquals(setOf("a", "pay"), search("", true, min = 150))
        db.close()
    }

    @Test
    fun lineChartSumsByLocalDayOrMonth() = runBlocking {
        fun utc(month: Int, day: Int, hour: Int) = ZonedDateTime.of(2024, month, day, hour, 0, 0, 0, ZoneOffset.UTC).toEpochSecond()
        val db = database(
            BookkeepEntity(amount = 100.0, bookDate = utc(1, 31, 10)),
            BookkeepEntity(amount = 50.0, bookDate = utc(1, 31, 20)), // 04:00 on Feb 1 at +8h
            BookkeepEntity(amount = 300.0, bookDate = utc(2, 1, 5), type = 1, secondaryCateId = 2),
            BookkeepEntity(amount = 10.0, bookDate = utc(2, 2, 10)),
            BookkeepEntity(amount = 999.0, bookDate = utc(3, 1, 0)), // the range's end is left out
        )
        val repo = BookkeepRepositoryImpl(db.bookkeepDao)
        suspend fun chart(byMonth: Boolean) = repo.getReportLineChartResourceFlow(utc(1, 1, 0), utc(3, 1, 0), false, byMonth, 28800, 0)
            .first().map { Triple(it.expense, it.income, it.balance) }.toSet()
        assertEquals(setOf(Triple(100.0, 0.0, -100.0), Triple(50.0, 300.0, 250.0), Triple(10.0, 0.0, -10.0)), chart(false))
        assertEquals(setOf(Triple(100.0, 0.0, -100.0), Triple(60.0, 300.0, 240.0)), chart(true))
        db.close()
    }

    @Test
    fun lineChartWestOfUtcKeepsDaysOfEachMonthApart() = runBlocking {
        fun utc(month: Int, day: Int, hour: Int) = ZonedDateTime.of(2024, month, day, hour, 0, 0, 0, ZoneOffset.UTC).toEpochSecond()
        val entries = listOf(
            BookkeepEntity(amount = 100.0, bookDate = utc(1, 10, 12)),
            BookkeepEntity(amount = 50.0, bookDate = utc(1, 11, 3)), // 22:00 on Jan 10 at -5h
            BookkeepEntity(amount = 10.0, bookDate = utc(1, 12, 12)),
            BookkeepEntity(amount = 7.0, bookDate = utc(2, 12, 12)), // the same day number a month later
        )
        val db = database(*entries.toTypedArray())
        val chart = BookkeepRepositoryImpl(db.bookkeepDao).getReportLineChartResourceFlow(utc(1, 1, 0), utc(3, 1, 0), false, false, -18000, 0)
            .first().map { it.expense }.toSet()
        assertEquals(setOf(150.0, 10.0, 7.0), chart)
        db.close()
        val shared = DatabaseModule().provideSharedLedgerDatabase(context)
        entries.forEach { shared.getSharedLedgerBookkeepDao().insert(it) }
        val sharedChart = SharedLedgerRepositoryImpl(shared.getSharedLedgerBookkeepDao())
            .getBookkeepAsSharedLedgerReportLineChart(utc(1, 1, 0), utc(3, 1, 0), emptyList(), false, false, -18000, 0)
            .getOrThrow().map { it.expense }.toSet()
        assertEquals(setOf(150.0, 10.0, 7.0), sharedChart)
        shared.close()
    }

    @Test
    fun sharedLedgerTotalsLeaveOutHiddenMembers() = runBlocking {
        val db = DatabaseModule().provideSharedLedgerDatabase(context)
        val repo = SharedLedgerRepositoryImpl(db.getSharedLedgerBookkeepDao())
        listOf(BookkeepEntity(amount = 40.0, bookDate = 5, bk_extra_int_0 = 11), BookkeepEntity(amount = 2.0, bookDate = 6, bk_extra_int_0 = 12),
            BookkeepEntity(amount = 7.0, bookDate = 50, bk_extra_int_0 = 11)).forEach { db.getSharedLedgerBookkeepDao().insert(it) }
        assertEquals(49.0, repo.getTotalAmount(0, emptyList()).getOrThrow(), 0.0)
        assertEquals(47.0, repo.getTotalAmount(0, listOf("12")).getOrThrow(), 0.0)
        assertEquals(40.0, repo.getTotalAmount(0, 0, 50, listOf("12")).getOrThrow(), 0.0)
        assertEquals(0.0, repo.getTotalAmount(1, emptyList()).getOrThrow(), 0.0)
        assertEquals(listOf(6L), repo.getEvents(0, 100, listOf("11")).getOrThrow())
        db.close()
    }

    @Test
    fun dataStoresMoveTheOldProfileAndKeepWrites() = runBlocking {
        context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit()
            .putString("key_user_profile", """{"name":"Ann","email":"ann@mail.example","loginType":"GOOGLE","isVip":true,"vipEndTime":99}""").commit()
        val module = DatastoreModule()
        val user = module.provideSMoneyPreferencesDataSource(context)
        with(user.userData.first()) { assertEquals(listOf("Ann", LoginType.GOOGLE, true, 99L), listOf(name, loginType, isVip, vipEndTime)) }
        assertFalse(context.getSharedPreferences("DATA", Context.MODE_PRIVATE).contains("key_user_profile"))
        user.setVipInfo(isVip = false, vipExpiryTimeInSec = 0, productId = "year", isLifetime = true)
        with(user.userData.first()) { assertEquals(listOf("Ann", false, true, "year"), listOf(name, isVip, isLifetimeVip, productId)) }

        val popups = module.provideBackendPopupPreferencesDataSource(context)
        val seen = ZonedDateTime.of(2024, 5, 1, 8, 30, 15, 500, ZoneOffset.UTC)
        popups.updatePopupViewed("a", seen)
        popups.updatePopupViewed("a", seen.plusDays(1))
        assertEquals(mapOf("a" to seen.plusDays(1).withNano(0).toInstant()), popups.lastShownPopupTimeMap.first().mapValues { it.value.toInstant() })
    }
}
