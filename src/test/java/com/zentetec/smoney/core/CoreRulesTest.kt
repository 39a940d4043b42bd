package com.zentetec.smoney.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zentetec.smoney.core.analytics.AnalyticsJavaBridge
import com.zentetec.smoney.core.analytics.NoOpAnalyticsHelper
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.bookkeep.BookkeepRepositoryImpl
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepositoryImpl
import com.zentetec.smoney.core.data.repository.setting.SettingRepositoryImpl
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.database.model.InvoiceEntity
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.database.Setting
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, SMoneyDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun bookkeepRangesIncludeStartExcludeEndAndSumPerCategory() = runBlocking {
        val dao = db.bookkeepDao
        db.categorySecondaryDao.insert(listOf(
            CategorySecondaryEntity(secondaryCateId = 1, name = "a"),
            CategorySecondaryEntity(secondaryCateId = 2, name = "b"),
        ))
        dao.insert(listOf(
            BookkeepEntity(bookDate = 9, amount = 1000.0, secondaryCateId = 1),
            BookkeepEntity(bookDate = 10, amount = 100.0, secondaryCateId = 1),
            BookkeepEntity(bookDate = 15, amount = 50.0, secondaryCateId = 1),
            BookkeepEntity(bookDate = 19, amount = 30.0, secondaryCateId = 2),
            BookkeepEntity(bookDate = 12, amount = 7.0, type = 1, secondaryCateId = 2),
            BookkeepEntity(bookDate = 20, amount = 999.0, secondaryCateId = 1),
        ))
        assertEquals(listOf(10L, 12L, 15L, 19L), dao.getAll(10, 20).map { it.bookDate }.sorted())
        assertEquals(180.0, dao.getExpenseAmount(10, 20)!!, 0.0)
        assertEquals(7.0, dao.getIncomeAmount(10, 20)!!, 0.0)
        val pie = dao.getBookkeepAsReportPieChartResourceFlow(0, 10, 20, true).first()
        assertEquals(listOf(1 to 150.0, 2 to 30.0), pie.map { it.categorySecondaryId to it.amount })
        val repo = BookkeepRepositoryImpl(dao)
        assertEquals(0.0, repo.getExpenseAmount(30, 40).getOrThrow(), 0.0)
        assertEquals(0.0, repo.getIncomeAmount(30, 40).getOrThrow(), 0.0)
    }

    @Test
    fun aPeriodWithOneWinningInvoiceIsDrawn() = runBlocking {
        db.invoiceDao.insert(InvoiceEntity(invoice = "AB12345678", period = "11304", normalPrizeType = "Special", cloudPrizeType = "Special"))
        assertTrue(db.invoiceDao.getIsDrawCommonPrize("11304"))
        assertTrue(db.invoiceDao.getIsDrawCloudPrize("11304"))
        assertFalse(db.invoiceDao.getIsDrawCommonPrize("11302"))
    }

    @Test
    fun settingsMissingKeyAndAutoBookkeepFlag() = runBlocking {
        val repo = SettingRepositoryImpl(db.settingDao)
        assertTrue(repo.getSetting("nope").isFailure)
        assertNull(repo.invoiceIsAutoBookkeepEnabled.first())
        repo.upsert(Setting("invoice_is_auto_bookkeep_enabled", "true")).getOrThrow()
        assertEquals(true, repo.invoiceIsAutoBookkeepEnabled.first())
        repo.upsert(Setting("invoice_is_auto_bookkeep_enabled", "false")).getOrThrow()
        assertEquals(false, repo.invoiceIsAutoBookkeepEnabled.first())
        assertEquals("false", repo.getSetting("invoice_is_auto_bookkeep_enabled").getOrThrow().value)
    }

    @Test
    fun initializeSeedsCategoriesOnlyIntoEmptyTables() = runBlocking {
        val settings = SettingRepositoryImpl(db.settingDao)
        val res = context.resources
        val strings = object : ContextWrapper(context) { // the app's string resources are not packaged for Robolectric here
            override fun getResources() = object : Resources(res.assets, res.displayMetrics, res.configuration) {
                override fun getString(id: Int) = "s$id"
            }
        }
        val prefs = PrefsRepositoryImpl(context.getSharedPreferences("t", Context.MODE_PRIVATE), settings)
        val useCase = InitializeDatabaseUseCase(
            strings, prefs, CategoryPrimaryRepository(db.categoryPrimaryDao),
            CategorySecondaryRepository(db.categorySecondaryDao), settings,
        )
        repeat(2) {
            useCase.execute().getOrThrow()
            assertEquals(13, db.categoryPrimaryDao.getCount())
            assertEquals(24, db.categorySecondaryDao.getCount())
        }
    }

    @Test
    fun lastDayStartGivesPeriodsFromLastDayToLastDay() {
        context.getSharedPreferences("last", Context.MODE_PRIVATE).edit().putInt(SettingValue.StartDayOfMonth.prefKey, 28).commit()
        val prefs = PrefsRepositoryImpl(context.getSharedPreferences("last", Context.MODE_PRIVATE), SettingRepositoryImpl(db.settingDao))
        val ranges = GetDateRangeUseCase(prefs)
        fun day(month: Int, day: Int) = ZonedDateTime.of(2024, month, day, 12, 0, 0, 0, ZoneOffset.UTC)
        assertEquals(LocalDate.of(2024, 3, 31), ranges.getMonthRange(day(2, 29), false).second.toLocalDate())
        assertEquals(LocalDate.of(2024, 1, 31), ranges.getYearRange(day(4, 15), false).first.toLocalDate())
        assertEquals(LocalDate.of(2025, 1, 31), ranges.getYearRange(day(4, 15), false).second.toLocalDate())
    }

    @Test
    fun pageEventWithoutANameIsSkipped() {
        val received = mutableListOf<String>()
        val bridge = AnalyticsJavaBridge(NoOpAnalyticsHelper()) { received += it }
        bridge.getEventLog("""{"parameters":[{"key":"k","value":"v"}]}""")
        bridge.getEventLog("""{"eventName":"open"}""")
        assertEquals(listOf("open"), received)
    }
}
