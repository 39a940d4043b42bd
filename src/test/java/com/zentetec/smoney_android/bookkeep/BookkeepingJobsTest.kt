package com.zentetec.smoney_android.bookkeep

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction
import com.zentetec.smoney.feature.bookkeep.BookkeepViewModel
import com.zentetec.smoney.feature.home.HomeUiAction
import com.zentetec.smoney.feature.home.HomeViewModel
import com.zentetec.smoney.feature.home.HomeViewModelSpecialInlinedMap8
import com.zentetec.smoney.feature.home.PieChartDateInfo
import com.zentetec.smoney.feature.search.SearchUiAction
import com.zentetec.smoney.feature.search.SearchViewModel
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.category.CategoryFilterCondition
import com.zentetec.smoney_android.ui.category.CategoryManagerViewModel
import com.zentetec.smoney_android.ui.category.detail.CategoryDetailViewModel
import com.zentetec.smoney_android.ui.category.edit.CategoryEditViewModel
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.onboarding.OnboardingActivity
import com.zentetec.smoney_android.ui.regular_income.FrequencyType
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeViewModel
import com.zentetec.smoney_android.ui.splash.SplashActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Bookkeeping jobs 1-4, 6-9, 11 and 36, and the period and budget rules that home rests on. */
@RunWith(RobolectricTestRunner::class)
class BookkeepingJobsTest {
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private val app get() = RuntimeEnvironment.getApplication()
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertTrue(done())
    }
    private class Latest<T>(flow: Flow<T>) {
        var value: T? = null
        init { CoroutineScope(Dispatchers.Main).launch { flow.collect { value = it } } }
    }
    private fun entries() = runBlocking { koin<BookkeepRepository>().getAll().getOrThrow() }
    private fun firstExpenseCategory() = runBlocking { koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow().first() }

    @Before
    fun seed() = runBlocking { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }

    @After
    fun tearDown() {
        endTestApplication()
    }

    // Period rule: the period starts on day startDayOfMonth + 1, in this month or the last.
    @Test
    fun periodRule() {
        val vm = koin<HomeViewModel>()
        val d = ZonedDateTime.of(2024, 3, 5, 0, 0, 0, 0, ZoneId.systemDefault())
        val info = vm.getPieChartDateInfo(d, 9)
        assertEquals(LocalDate.of(2024, 2, 10), info.startDate.toLocalDate())
        assertEquals(LocalDate.of(2024, 3, 10), info.endDate.toLocalDate())
        val first = vm.getPieChartDateInfo(d, 0)
        assertEquals(LocalDate.of(2024, 3, 1), first.startDate.toLocalDate())
        assertEquals(LocalDate.of(2024, 4, 1), first.endDate.toLocalDate())
    }

    // Budget rule: this month's budget, else the latest earlier inheritable one, else none.
    @Test
    fun budgetRule() = runBlocking {
        val info = PieChartDateInfo(ZonedDateTime.now().withDayOfMonth(17), ZonedDateTime.now(), ZonedDateTime.now())
        val month = LocalDate.now().withDayOfMonth(1)
        val earlier = Budget(id = 3, amount = 500.0, isInherit = true, date = month.minusMonths(2))
        val picked = HomeViewModelSpecialInlinedMap8(flowOf(Pair(listOf(earlier), info))).first()
        assertEquals(500.0, picked.amount, 0.0); assertEquals(0, picked.id); assertEquals(month, picked.date)
        val none = HomeViewModelSpecialInlinedMap8(flowOf(Pair(listOf(earlier.copy(isInherit = false)), info))).first()
        assertEquals(0.0, none.amount, 0.0)
    }

    // Jobs 1, 2, 3, 4, 11: an expense added, edited and deleted on Bookkeep's screen reaches home's
    // totals; the budget is set from home; the entry's memo becomes a smart memo; the streak counts today.
    @Test
    fun entryHomeTotalsBudgetStreak() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.getViewModel<HomeViewModel>()
        val state = Latest(home.pieChartUiStateFlow)
        home.accept(HomeUiAction.Initialize)
        val category = firstExpenseCategory()
        fun save(id: Int?, amount: Double) {
            val intent = if (id == null) BookkeepActivity.createIntent(app, "home") else BookkeepActivity.createIntent(app, id)
            val screen = Robolectric.buildActivity(BookkeepActivity::class.java, intent).setup().get()
            screen.getViewModel<BookkeepViewModel>().accept(BookkeepUiAction.Save(
                id, category.type, category.primaryCateId, category.secondaryCateId, "lunch", amount,
                System.currentTimeMillis(), true, false, true, false,
            ))
            waitFor { screen.isFinishing }
        }
        save(null, 120.0)
        // The first entry of the day raises the streak, which home shows in a banner for two seconds.
        waitFor { node(main, main.getString(com.zentetec.smoney.feature.home.R.string.home_bookkeep_streak_encourage_title)) != null }
        waitFor { runBlocking { koin<BookkeepStreakRepository>().getStreakDays().getOrThrow() } == 1 }
        waitFor { state.value?.expense == 120.0 }
        assertTrue(runBlocking { koin<SmartMemoRepository>().getAll().getOrThrow() }.any { it.smName == "lunch" })
        val id = entries().single { it.memo == "lunch" }.id
        save(id, 150.0)
        waitFor { state.value?.expense == 150.0 }
        assertEquals(1, entries().count { it.memo == "lunch" })
        home.updateBudget(state.value!!.budget.copy(amount = 1000.0))
        waitFor { state.value?.budget?.amount == 1000.0 }
        assertTrue(runBlocking { home.deleteBookkeep(id) })
        waitFor { state.value?.expense == 0.0 }
    }

    // Jobs 6, 7, 8: search finds an entry by memo, a category lists its entries (a number matches the
    // amount), a new category joins the list, and deleting a category deletes its entries.
    @Test
    fun categoriesAndSearch() {
        val category = firstExpenseCategory()
        runBlocking {
            koin<BookkeepRepository>().insert(Bookkeep(
                type = category.type, primaryCateId = category.primaryCateId, secondaryCateId = category.secondaryCateId,
                memo = "taxi", amount = 80.0, bookDate = System.currentTimeMillis() / 1000,
            )).getOrThrow()
        }
        val search = koin<SearchViewModel>()
        val found = Latest(search.searchUiState)
        search.accept(SearchUiAction.SetKeyword("tax"))
        waitFor { found.value?.data?.map { it.memo } == listOf("taxi") }

        val detail = koin<CategoryDetailViewModel>()
        detail.update(category.secondaryCateId, CategoryFilterCondition(keyword = "80"))
        waitFor { detail.searchResult.value?.map { it.amount } == listOf(-80.0) }

        val edit = koin<CategoryEditViewModel>()
        val manager = koin<CategoryManagerViewModel>()
        runBlocking {
            edit.insert(CategorySecondary(type = category.type, primaryCateId = category.primaryCateId, name = "Pets")).getOrThrow()
            assertTrue(manager.getSecondaryExpenseCategories().any { it.name == "Pets" })
            manager.deleteCategory(category).getOrThrow()
            assertFalse(manager.getSecondaryExpenseCategories().any { it.secondaryCateId == category.secondaryCateId })
        }
        assertTrue(entries().none { it.memo == "taxi" })
    }

    // Job 9: a monthly item saved for today's day of month is booked at once.
    @Test
    fun recurringItemIsBooked() {
        val vm = koin<RegularIncomeViewModel>()
        vm.createDefaultAddItem(app)
        waitFor { vm.addItem != null }
        vm.updateAddItem(FrequencyType.MONTH, listOf(LocalDate.now().dayOfMonth))
        vm.updateAddItem(250.0)
        var booked = -1
        vm.onSaveAddItem { ok, times -> assertTrue(ok); booked = times }
        waitFor { booked >= 0 }
        assertEquals(1, booked)
        assertEquals(listOf(250.0), entries().map { it.amount })
    }

    // Job 36: a guest's first start opens onboarding; skipping it opens Main, and the next start goes
    // straight to Main.
    @Test
    fun onboardingThenMain() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val onboardingIntent = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        waitFor { click(onboarding, onboarding.getString(com.zentetec.smoney.feature.onboarding.R.string.neglect_login)) }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(koin<PrefsRepository>().prefsFlow.value.isFirstEnter)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The Compose node of [activity] that shows [text], merged as the user sees it; null while there is none. */
    private fun node(activity: Activity, text: String): SemanticsNode? {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.all()
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    private fun click(activity: Activity, text: String): Boolean =
        node(activity, text)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}
