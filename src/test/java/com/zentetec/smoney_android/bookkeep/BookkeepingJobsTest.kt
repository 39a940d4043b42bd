package com.zentetec.smoney_android.bookkeep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction
import com.zentetec.smoney.feature.bookkeep.BookkeepUiState
import com.zentetec.smoney.feature.bookkeep.BookkeepViewModel
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorOperation
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorViewModel
import com.zentetec.smoney.feature.home.HomeUiAction
import com.zentetec.smoney.feature.home.HomeViewModel
import com.zentetec.smoney.feature.home.PieChartDateInfo
import com.zentetec.smoney.feature.home.SelectedMonthBudgetFlow
import com.zentetec.smoney.feature.search.SearchUiAction
import com.zentetec.smoney.feature.search.SearchViewModel
import com.zentetec.smoney_android.Latest
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.domain.AutoBookKeepUseCase
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.category.CategoryFilterCondition
import com.zentetec.smoney_android.ui.category.CategoryManagerActivity
import com.zentetec.smoney_android.ui.category.detail.CategoryDetailActivity
import com.zentetec.smoney_android.ui.category.edit.CategoryEditActivity
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.onboarding.OnboardingActivity
import com.zentetec.smoney_android.ui.regular_income.AddOrEditRegularIncomeBottomSheet
import com.zentetec.smoney_android.ui.regular_income.ChooseCategoryBottomSheet
import com.zentetec.smoney_android.ui.regular_income.FrequencyType
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeActivity
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeViewModel
import com.zentetec.smoney_android.ui.search.SearchActivity
import com.zentetec.smoney_android.ui.splash.SplashActivity
import com.zentetec.smoney_android.view.bottomsheet.CategoryDetailFilterBottomSheet
import com.zentetec.smoney_android.waitFor
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The bookkeeping jobs, the first start among them, and the period, budget and recurring-date rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class BookkeepingJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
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
        val picked = SelectedMonthBudgetFlow(flowOf(Pair(listOf(earlier), info))).first()
        assertEquals(500.0, picked.amount, 0.0); assertEquals(0, picked.id); assertEquals(month, picked.date)
        val none = SelectedMonthBudgetFlow(flowOf(Pair(listOf(earlier.copy(isInherit = false)), info))).first()
        assertEquals(0.0, none.amount, 0.0)
    }

    // An expense added, edited and deleted on Bookkeep's screen reaches home's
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
        // The first entry of the day raises the streak, which home shows in a banner for two seconds; they
        // run on the real clock, so the screen is checked after each task of the main looper.
        val title = main.getString(com.zentetec.smoney.feature.home.R.string.home_bookkeep_streak_encourage_title)
        val looper = shadowOf(Looper.getMainLooper())
        fun bannerShown(): Boolean {
            repeat(5000) {
                if (node(main, title) != null) return true
                if (looper.isIdle) { looper.idleFor(Duration.ofMillis(16)); Thread.sleep(2) } else looper.runOneTask()
            }
            return false
        }
        assertTrue(bannerShown())
        waitFor { runBlocking { koin<BookkeepStreakRepository>().getStreakDays().getOrThrow() } == 1 }
        waitFor { state.value?.expense == 120.0 }
        assertTrue(runBlocking { koin<SmartMemoRepository>().getAll().getOrThrow() }.any { it.smName == "lunch" })
        val id = entries().single { it.memo == "lunch" }.id
        save(id, 150.0)
        waitFor { state.value?.expense == 150.0 }
        assertEquals(1, entries().count { it.memo == "lunch" })
        home.updateBudget(state.value!!.budget.copy(amount = 1000.0))
        waitFor { state.value?.budget?.amount == 1000.0 }
        // Home's top-bar toggle switches the amounts from the period to the total.
        node(main) { SemanticsProperties.ToggleableState in it.config }!!.config[SemanticsActions.OnClick].action!!()
        waitFor { state.value?.isMonthInterval == false }
        // Cancel in Bookkeep's delete dialog keeps the entry and the screen.
        val screen = Robolectric.buildActivity(BookkeepActivity::class.java, BookkeepActivity.createIntent(app, id)).setup().get()
        screen.requestDeleteBookkeep(entries().single { it.id == id })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertFalse(screen.isFinishing)
        assertTrue(runBlocking { home.deleteBookkeep(id) })
        waitFor { state.value?.expense == 0.0 }
    }

    // The save results collected again, as a recreated Bookkeep screen does, save the entry only once.
    @Test
    fun saveNotRepeatedForNewCollector() {
        val category = firstExpenseCategory()
        val screen = Robolectric.buildActivity(BookkeepActivity::class.java, BookkeepActivity.createIntent(app, "home")).setup().get()
        val vm = screen.getViewModel<BookkeepViewModel>()
        vm.accept(BookkeepUiAction.Save(null, category.type, category.primaryCateId, category.secondaryCateId, "tea", 40.0,
            System.currentTimeMillis(), true, false, true, false))
        waitFor { screen.isFinishing }
        Latest(vm.saveFlow)
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertEquals(1, entries().count { it.memo == "tea" })
    }

    // Bookkeep's calculator: = with no second number keeps the input, 10 ÷ 4 keeps its fraction, and a result
    // longer than the input limit keeps all its whole digits.
    @Test
    fun calculator() {
        val calculator = CalculatorViewModel()
        fun result(first: String, vararg keys: CalculatorAction): String? {
            calculator.init(first)
            keys.forEach(calculator::onAction)
            return calculator.state.value?.number1
        }
        assertEquals("10", result("10", CalculatorAction.Calculate))
        assertEquals(2.5, result("10", CalculatorAction.Operation(CalculatorOperation.Divide), CalculatorAction.Number("4"),
            CalculatorAction.Calculate)!!.toDouble(), 0.0)
        assertEquals(999999999990.0, result("99999999999", CalculatorAction.Operation(CalculatorOperation.Multiply),
            CalculatorAction.Number("1"), CalculatorAction.Number("0"), CalculatorAction.Calculate)!!.toDouble(), 0.0)
    }

    private val today get() = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
    private fun expenseCategories() = runBlocking { koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow() }
    private fun book(category: CategorySecondary, memo: String, amount: Double, at: ZonedDateTime = today) = runBlocking {
        koin<BookkeepRepository>().insert(Bookkeep(type = category.type, primaryCateId = category.primaryCateId,
            secondaryCateId = category.secondaryCateId, memo = memo, amount = amount, bookDate = at.toEpochSecond())).getOrThrow()
    }

    // Memos saved with entries on Bookkeep's screen are suggested for their category (after the
    // category's own name: the typed amount's memo first, then the most used); a deleted one is gone.
    @Test
    fun smartMemos() {
        val category = firstExpenseCategory()
        val screen = Robolectric.buildActivity(BookkeepActivity::class.java,
            BookkeepActivity.createIntentByCategorySecondary(app, category.secondaryCateId, "categories")).setup().get()
        val vm = screen.getViewModel<BookkeepViewModel>()
        val state = Latest(vm.bookkeepUiStateFlow)
        screen.onCategoryClick(category)
        fun memos() = runBlocking { koin<SmartMemoRepository>().getAll().getOrThrow() }
        fun again(memo: String, amount: Double, count: Int) {
            screen.requestBookkeepAgain(null, category.type, category.primaryCateId, category.secondaryCateId, memo, amount,
                System.currentTimeMillis(), true, false)
            waitFor { memos().any { it.smName == memo && it.smCount == count } }
        }
        again("coffee", 60.0, 1)
        again("coffee", 70.0, 2)
        again("tea", 60.0, 1)
        fun suggested() = (state.value as? BookkeepUiState.Shown)?.smartMemos?.map { it.name }
        waitFor { suggested() == listOf(category.name, "coffee", "tea") }
        vm.accept(BookkeepUiAction.ChangeAmount(category.type, "60"))
        waitFor { suggested() == listOf(category.name, "tea", "coffee") }
        vm.deleteSmartMemo(memos().single { it.smName == "tea" }.id)
        waitFor { suggested() == listOf(category.name, "coffee") }
        assertEquals(3, entries().size)
    }

    // A category on the category screen opens its entries and their total; the filter's numeric
    // keyword matches either sign, dates are inclusive, and amount bounds compare the stored amount.
    @Test
    fun categoryEntries() {
        val (category, other) = expenseCategories()
        book(category, "taxi", 80.0)
        book(category, "bus", 20.0, today.minusDays(3))
        book(other, "taxi", 50.0)
        val manager = Robolectric.buildActivity(CategoryManagerActivity::class.java, CategoryManagerActivity.createIntent(app)).setup().get()
        val adapter = manager.categoryManagerAdapter
        waitFor { adapter.list.isNotEmpty() }
        val holder = adapter.onCreateViewHolder(FrameLayout(manager), 0)
        adapter.onBindViewHolder(holder, adapter.list.indexOfFirst { it.secondaryCateId == category.secondaryCateId })
        holder.contentLayout.performClick()
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_cd_totalPrice).text.contains("-100") }
        fun shows(condition: CategoryFilterCondition, vararg memos: String) {
            detail.viewModel.update(category.secondaryCateId, condition)
            waitFor { detail.viewModel.searchResult.value?.map { it.data.memo }?.sorted() == memos.sorted() }
        }
        shows(CategoryFilterCondition(keyword = "-80"), "taxi")
        val day = today.minusDays(3).toEpochSecond()
        shows(CategoryFilterCondition(startDateInSecond = day, endDateInSecond = day), "bus")
        shows(CategoryFilterCondition(lowerAmount = 50), "taxi")
        shows(CategoryFilterCondition(upperAmount = 20), "bus")
    }

    // A category added on the edit screen with a chosen icon joins the list; editing renames it
    // and moves its entries to the chosen group; a drag on the category screen stores the new order;
    // deleting it on the edit screen deletes its entries.
    @Test
    fun manageCategories() {
        fun edit(intent: Intent, change: (CategoryEditActivity) -> Unit) {
            val screen = Robolectric.buildActivity(CategoryEditActivity::class.java, intent).setup().get()
            waitFor { screen.findViewById<RecyclerView>(R.id.rv_icons).adapter != null }
            change(screen)
            waitFor { screen.isFinishing }
        }
        fun CategoryEditActivity.pick(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) =
            adapter.onCreateViewHolder(FrameLayout(this), 0).also { adapter.onBindViewHolder(it, position) }.itemView.performClick()
        fun pets() = expenseCategories().single { it.name.startsWith("Pet") }
        var icon = ""
        edit(Intent(app, CategoryEditActivity::class.java).putExtra("isEditingMode", false).putExtra("isExpenseMode", true)) {
            it.findViewById<EditText>(R.id.et_edit_name).setText("Pets")
            it.pick(it.iconAdapter, 2)
            icon = it.iconList[2].iconUrl
            it.findViewById<View>(R.id.tv_bottom_btn).performClick()
        }
        assertEquals(icon, pets().iconUrl)
        book(pets(), "food", 30.0)
        var group = 0
        val editIntent = { Intent(app, CategoryEditActivity::class.java).putExtra("isEditingMode", true).putExtra("isExpenseMode", true).putExtra("editingBundle", pets()) }
        edit(editIntent()) {
            it.findViewById<EditText>(R.id.et_edit_name).setText("Pet care")
            it.pick(it.tagAdapter, 1)
            group = it.primaryCategoryList[1].primaryCateId
            it.findViewById<View>(R.id.tv_bottom_btn).performClick()
        }
        assertEquals("Pet care" to group, pets().name to pets().primaryCateId)
        assertEquals(group, entries().single { it.memo == "food" }.primaryCateId)

        val manager = Robolectric.buildActivity(CategoryManagerActivity::class.java, CategoryManagerActivity.createIntent(app)).setup().get()
        val adapter = manager.categoryManagerAdapter
        waitFor { adapter.list.any { it.name == "Pet care" } }
        val from = adapter.list.indexOfFirst { it.name == "Pet care" }
        adapter.onMoveItem(from, 0)
        adapter.onItemDragFinished(from, 0, true)
        waitFor { expenseCategories().sortedBy { it.sort }.map { it.name }.take(2) == listOf("Pet care", adapter.list[1].name) }

        edit(editIntent()) {
            it.findViewById<View>(R.id.iv_bar_right_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        }
        assertTrue(expenseCategories().none { it.name == "Pet care" })
        assertTrue(entries().none { it.memo == "food" })
    }

    // Typing on the search screen finds entries by memo or amount; an empty search shows none;
    // the filter keeps the chosen categories, the inclusive date range and the amount range.
    @Test
    fun searchWithFilters() {
        val (food, traffic) = expenseCategories()
        val income = runBlocking { koin<CategorySecondaryRepository>().getAllIncomeCategories().getOrThrow() }.first()
        book(food, "taxi home", 80.0)
        book(traffic, "taxi", 150.0, today.minusDays(2))
        book(income, "refund", 80.0)
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        fun shows(vararg memos: String) = waitFor { screen.searchListAdapter.currentList.map { it.memo }.sorted() == memos.sorted() }
        screen.binding.etSearch.setText("taxi")
        shows("taxi home", "taxi")
        screen.binding.etSearch.setText("80")
        shows("taxi home", "refund")
        screen.binding.etSearch.setText("")
        shows()
        assertEquals(View.VISIBLE, screen.binding.ivNoSearch.visibility)
        // The filter sheet's result as SearchActivity hands it on: category ids, dates in seconds, amounts.
        val vm = screen.getViewModel<SearchViewModel>()
        fun filter(expense: List<CategorySecondary>, start: Long = 0, end: Long = 0, min: Long = Long.MIN_VALUE, max: Long = Long.MIN_VALUE) =
            vm.accept(SearchUiAction.SetCondition(true, expense.map { it.secondaryCateId }, listOf(income.secondaryCateId), start, end, min, max))
        filter(listOf(food))
        shows("taxi home", "refund")
        val day = today.minusDays(2).toEpochSecond()
        filter(listOf(food, traffic), day, day)
        shows("taxi")
        filter(listOf(food, traffic), min = 80, max = 100)
        shows("taxi home", "refund")
        // The filter saved on the sheet is kept: the sheet opens again with it.
        waitFor { screen.binding.ivCoolicon.hasOnClickListeners() }
        fun sheet(): View {
            screen.binding.ivCoolicon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return screen.supportFragmentManager.findFragmentByTag("SearchFilter")!!.requireView()
        }
        sheet().run { findViewById<EditText>(R.id.et_keyword).setText("100"); findViewById<View>(R.id.img_save).performClick() }
        sheet().run {
            assertTrue(findViewById<EditText>(R.id.et_keyword).text.contains("100"))
            assertEquals(screen.getString(R.string.search_all_category), findViewById<TextView>(R.id.tv_value_category).text.toString())
        }
    }

    // Sheets that a rotation recreates without what they were opened with (a recurring item to edit, its categories;
    // the search filter's condition, categories and save callbacks; a category's filter and its listener) close,
    // instead of opening as a new item or failing to be built.
    @Test
    fun sheetsCloseWhenRecreated() {
        val regular = Robolectric.buildActivity(RegularIncomeActivity::class.java).setup()
        val item = RegularIncome(secondaryCateId = firstExpenseCategory().secondaryCateId, amount = 50.0)
        AddOrEditRegularIncomeBottomSheet(true, item).show(regular.get().supportFragmentManager, "AddRegularIncomeDialog")
        ChooseCategoryBottomSheet(listOf(firstExpenseCategory()), listOf(firstExpenseCategory()), true).show(regular.get().supportFragmentManager, ChooseCategoryBottomSheet.TAG)
        CategoryDetailFilterBottomSheet(CategoryFilterCondition(keyword = "tea"), "categories").show(regular.get().supportFragmentManager, "CategoryFilter")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup()
        waitFor { search.get().binding.ivCoolicon.hasOnClickListeners() }
        search.get().binding.ivCoolicon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        search.get().supportFragmentManager.findFragmentByTag("SearchFilter")!!.requireView().findViewById<View>(R.id.layout_category).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.get().supportFragmentManager.findFragmentByTag("ExpenseCategory") != null)
        regular.recreate()
        search.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("AddRegularIncomeDialog", ChooseCategoryBottomSheet.TAG, "CategoryFilter").forEach { assertNull(it, regular.get().supportFragmentManager.findFragmentByTag(it)) }
        listOf("SearchFilter", "ExpenseCategory").forEach { assertNull(it, search.get().supportFragmentManager.findFragmentByTag(it)) }
    }

    // A monthly item saved for today's day of month is booked at once.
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
        val repository = koin<RegularIncomeRepository>()
        val saved = runBlocking { repository.getAllRegularIncomeAndCategory() }.single().regularIncome!!
        vm.createEditItem(app, saved)
        waitFor { vm.addItem?.id == saved.id }
        vm.updateAddItem(300.0)
        var done = false
        vm.onUpdateRegularIncome { done = it }
        waitFor { done }
        assertEquals(300.0, runBlocking { repository.getRegularIncomeById(saved.id).getOrThrow() }.amount, 0.0)
        vm.onDeleteRegularIncome { done = !it }
        waitFor { !done }
        assertEquals(0, runBlocking { repository.getCount() })
    }

    // Recurring dates: auto-booking walks each day from the last check to today and books on each
    // matching weekday (or the month and day of a yearly item), up to the expected count; disabled
    // and not yet started items book nothing, and a second run books nothing again.
    @Test
    fun recurringDates() = runBlocking {
        val category = firstExpenseCategory()
        val weekday = today.minusDays(3).dayOfWeek.value
        val yearly = today.minusDays(5)
        fun item(memo: String, frequency: RegularFrequencyTypeValue, days: List<Int>, times: Int = 0, disabled: Boolean = false, start: Long = 0) =
            RegularIncome(secondaryCateId = category.secondaryCateId, periodDay = days, frequency = frequency.id, expectedBookkeepTimes = times,
                memo = memo, lastCheckDate = today.minusDays(14).toEpochSecond(), amount = 10.0, isDisabled = disabled, startTimeInSec = start.toInt())
        listOf(
            item("weekly", RegularFrequencyTypeValue.WEEK, listOf(weekday)),
            item("once", RegularFrequencyTypeValue.WEEK, listOf(weekday), times = 1),
            item("yearly", RegularFrequencyTypeValue.YEAR, listOf(yearly.monthValue, yearly.dayOfMonth)),
            item("disabled", RegularFrequencyTypeValue.WEEK, listOf(weekday), disabled = true),
            item("later", RegularFrequencyTypeValue.WEEK, listOf(weekday), start = today.plusDays(1).toEpochSecond()),
        ).forEach { koin<RegularIncomeRepository>().insert(it) }
        val useCase = koin<AutoBookKeepUseCase>()
        useCase.checkAllAutoBookKeep().getOrThrow()
        useCase.checkAllAutoBookKeep().getOrThrow()
        val booked = entries().groupBy({ it.memo }, { it.bookDate })
        assertEquals(mapOf(
            "weekly" to listOf(today.minusDays(10), today.minusDays(3)).map { it.toEpochSecond() },
            "once" to listOf(today.minusDays(10).toEpochSecond()),
            "yearly" to listOf(yearly.toEpochSecond()),
        ), booked.mapValues { it.value.sorted() })
    }

    // Recurring dates: an item whose start falls within the catch-up books nothing before its start day.
    @Test
    fun recurringStartsMidway() = runBlocking {
        val weekday = today.minusDays(3).dayOfWeek.value
        koin<RegularIncomeRepository>().insert(RegularIncome(secondaryCateId = firstExpenseCategory().secondaryCateId, periodDay = listOf(weekday),
            frequency = RegularFrequencyTypeValue.WEEK.id, memo = "started", lastCheckDate = today.minusDays(14).toEpochSecond(),
            amount = 10.0, startTimeInSec = today.minusDays(5).toEpochSecond().toInt()))
        koin<AutoBookKeepUseCase>().checkAllAutoBookKeep().getOrThrow()
        assertEquals(listOf(today.minusDays(3).toEpochSecond()), entries().map { it.bookDate })
    }

    // A guest's first start opens onboarding; skipping it opens Main, and the next start goes
    // straight to Main.
    @Test
    fun onboardingThenMain() {
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // It finished itself; a device then destroys it, which ends its collection of the user's data.
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        val onboardingIntent = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        waitFor { click(onboarding, onboarding.getString(com.zentetec.smoney.feature.onboarding.R.string.neglect_login)) }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(koin<PrefsRepository>().prefsFlow.value.isFirstEnter)
        book(firstExpenseCategory(), "bus", 15.0)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // That start makes smart memos of the past entries.
        assertEquals(listOf("bus"), runBlocking { koin<SmartMemoRepository>().getAll().getOrThrow() }.map { it.smName })
    }

    /** The Compose node of [activity] that shows [text], merged as the user sees it; null while there is none. */
    private fun node(activity: Activity, text: String): SemanticsNode? =
        node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** The first Compose node of [activity] that [matches], merged as the user sees it. */
    private fun node(activity: Activity, matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.all()
            ?.firstOrNull(matches)
    }

    private fun click(activity: Activity, text: String): Boolean =
        node(activity, text)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stop() = StubServer.stop()
    }
}
