/*
 * Turns the UI actions of the bookkeep edit screen into screen state, and saves or deletes
 * records. Every action passed to accept goes into one shared action flow. Typed filters split
 * that flow into a save pipeline, the shown bookkeep, one data pipeline each for expense and
 * income, and the selected date. A save writes the bookkeep, updates the category's used times,
 * upserts the smart memo, and then signals a memo widget update. The state flows stop five seconds
 * after their last subscriber, but the save pipeline runs for as long as the ViewModel lives.
 */
package com.zentetec.smoney.feature.bookkeep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import java.util.Calendar

/**
 * Koin supplies the four repositories. Only prefsRepository stays private; the others are internal
 * so that the helper flows which receive this instance can reach them.
 */
@KoinViewModel
class BookkeepViewModel(
    private val prefsRepository: PrefsRepository,
    internal val bookkeepRepository: BookkeepRepository,
    internal val categorySecondaryRepository: CategorySecondaryRepository,
    internal val smartMemoRepository: SmartMemoRepository,
) : ViewModel() {

    /**
     * This is read once, from the current preference value at construction, so later changes to
     * the setting do not reach this instance.
     */
    internal val aiSortActivated = prefsRepository.prefsFlow.value.isAiSortActivated

    private val mutableToast = MutableLiveData<Int>()
    val toast: LiveData<Int> = mutableToast
    /**
     * This is set after each successful save. setValue needs the main thread, and the save
     * pipeline is collected in viewModelScope, whose dispatcher is the main one.
     */
    private val mutableUpdateMemoWidget = MutableLiveData<Unit>()
    val updateMemoWidget: LiveData<Unit> = mutableUpdateMemoWidget

    // UI
    val bookkeepUiStateFlow: StateFlow<BookkeepUiState>
    /**
     * Second is the selected time in milliseconds; the initial pair is zero days and the current
     * time.
     */
    val selectedDateFlow: StateFlow<Pair<Int, Long>>

    // ACTION
    val saveFlow: Flow<Result<SaveResult>>

    /**
     * Processor of the [BookkeepUiAction]
     */
    val accept: (action: BookkeepUiAction) -> Unit

    /**
     * The action flow must exist before any derived flow is built, and accept is assigned last so
     * that it only ever emits into a fully wired pipeline.
     */
    init {
        // The replay of 3 covers all action types together, so a collector that starts late, such
        // as after a WhileSubscribed restart, sees only the last three actions. For example, a
        // LoadByBookkeepId followed by three ChangeAmount actions is no longer replayed.
        val actionFlow = MutableSharedFlow<BookkeepUiAction>(replay = 3)

        val saveSharedFlow =
            actionFlow.filterIsInstance<BookkeepUiAction.Save>()
        // mapLatest cancels the block still running for an earlier Save when a new one arrives.
        // shareIn starts at once with no replay, so a result emitted while nothing collects
        // saveFlow is not kept.
        saveFlow = saveSharedFlow.mapLatest {
            val bookkeepId = it.id
            // Times are stored in whole seconds, so 1_700_000_000_123 ms becomes 1_700_000_000.
            val bookTime = it.timeInMillis / 1000
            val updateTime = System.currentTimeMillis() / 1000
            // update
            val createTime: Long =
                if (bookkeepId != null) {
                    // An edited record keeps its stored create time; if the lookup fails, the
                    // current time is used instead.
                    bookkeepRepository.getCreateTimeById(bookkeepId).getOrNull()
                        ?: ZonedDateTime.now().toEpochSecond()
                } else {
                    ZonedDateTime.now().toEpochSecond()
                }
            // Id 0 marks a new record, and isCreate below uses the same test.
            val item = Bookkeep(
                id = bookkeepId ?: 0,
                type = it.type,
                primaryCateId = it.primaryCategoryId,
                secondaryCateId = it.secondaryCategoryId,
                memo = it.memo,
                bookDate = bookTime,
                updateTime = updateTime,
                amount = it.amount,
                createTime = createTime,
            )
            // A failed insert stops here, before the smart memo is touched or the widget is
            // signalled.
            val saveBookkeepResource = saveBookkeep(item)
            if (saveBookkeepResource.isFailure)
                return@mapLatest Result.failure(saveBookkeepResource.exceptionOrNull()!!)
            // update smart memo
            val smartMemoUpdate =
                saveOrUpdateSmartMemo(it.primaryCategoryId, it.secondaryCategoryId, it.memo, it.amount)
            // The exception is rewrapped so that the result matches the Result<SaveResult> type of
            // the pipeline.
            if (smartMemoUpdate.isFailure)
                return@mapLatest Result.failure(smartMemoUpdate.exceptionOrNull()!!)
            // This is reached only when both the bookkeep write and the smart memo upsert
            // succeeded.
            mutableUpdateMemoWidget.value = Unit
            // A failed category lookup does not fail the save; the result then carries a blank
            // category name.
            val category =
                categorySecondaryRepository.getCategory(it.secondaryCategoryId).getOrNull()
            Result.success(
                SaveResult(
                    bookTimeInMillis = it.timeInMillis,
                    memo = it.memo,
                    isCreate = (bookkeepId ?: 0) == 0,
                    isMemoChanged = it.isMemoChanged,
                    isBookkeepAgain = it.isBookkeepAgain,
                    isClickOK = it.isClickOK,
                    isLongPress = it.isLongPress,
                    categorySecondaryName = category?.name ?: "",
                ),
            )
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

        // the bookkeep that is shown: loaded by id (null for id 0), or prefilled from a smart memo
        // or a category
        val bookkeepSharedFlow = merge(
            LoadBookkeepFlow(actionFlow.filterIsInstance<BookkeepUiAction.LoadByBookkeepId>(), this),
            SmartMemoBookkeepFlow(actionFlow.filterIsInstance(), this),
            CategoryBookkeepFlow(actionFlow.filterIsInstance(), this),
        ).shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), replay = 1)

        // bookkeep type from the shown bookkeep or the toggle
        val bookkeepTypeFlow = merge(
            BookkeepTypeFlow(bookkeepSharedFlow),
            actionFlow.filterIsInstance<BookkeepUiAction.ToggleBookkeepType>().map { it.type },
        )

        // Both type pipelines share this flow, and each keeps only the selections of its own type.
        val selectedCategoryFlow = actionFlow.filterIsInstance<BookkeepUiAction.SelectedCategory>()
            .map { it.category }

        // Amount, memo and smart memo choice are kept per type, so toggling between expense and
        // income keeps each side's input. Each starts as null.
        fun bookkeepDataFlow(type: BookkeepTypeValue, categoryFlow: Flow<CategorySecondary?>): Flow<BookkeepData> {
            // Starting with null lets combine emit before the user has typed an amount.
            val amountFlow = actionFlow.filterIsInstance<BookkeepUiAction.ChangeAmount>()
                .filter { it.type == type.type }
                .map<BookkeepUiAction.ChangeAmount, String?> { it.amount }
                .onStart { emit(null) }
            // A chosen smart memo is used twice: its name feeds the memo text, and the whole
            // action is passed on in the Quadruple.
            val selectMemoFlow = actionFlow.filterIsInstance<BookkeepUiAction.SelectSmartMemo>()
                .filter { it.type == type.type }
            // Whichever came last, typed text or a chosen smart memo's name, is the current memo.
            val memoFlow = merge(
                actionFlow.filterIsInstance<BookkeepUiAction.ChangeMemo>().filter { it.type == type.type }.map<BookkeepUiAction.ChangeMemo, String?> { it.memo },
                selectMemoFlow.map { it.resource.name },
            ).onStart { emit(null) }
            // flatMapLatest drops the memo query of the previous category or amount.
            val dataFlow = combine(merge(categoryFlow, selectedCategoryFlow.filter { it.type == type.type }), amountFlow, ::Pair)
                .flatMapLatest { (category, amount) ->
                    if (category == null) {
                        // Without a category there is nothing to query, so an empty BookkeepData
                        // is emitted.
                        flowOf(BookkeepData())
                    } else {
                        // An amount that does not parse, such as null or "abc", queries with 0.0.
                        smartMemoRepository.getSmartMemoAsBookkeepResourceFlow(
                            amount?.toDoubleOrNull() ?: 0.0,
                            category.secondaryCateId,
                        ).map { BookkeepData(selectedCategory = category, smartMemos = it.addDefaultSmartMemo(category)) }
                    }
                }
            // combine emits only after all four sources have emitted once, so no data for this
            // type appears until the repository's category flow has produced its first list.
            return BookkeepDataFlow(
                combine(
                    selectMemoFlow.onStart<BookkeepUiAction.SelectSmartMemo?> { emit(null) },
                    memoFlow,
                    dataFlow,
                    categorySecondaryRepository.getCategoriesFlow(type.type, aiSortActivated),
                    ::Quadruple,
                ),
            )
        }

        // bookkeepUiState
        bookkeepUiStateFlow = BookkeepUiStateFlow(
            combine(
                bookkeepSharedFlow,
                bookkeepDataFlow(BookkeepTypeValue.EXPENSE, ExpenseCategoryFlow(bookkeepSharedFlow, this)),
                bookkeepDataFlow(BookkeepTypeValue.INCOME, IncomeCategoryFlow(bookkeepSharedFlow, this)),
                bookkeepTypeFlow,
                RefreshUuidFlow(actionFlow.filterIsInstance()).onStart<String?> { emit(null) },
                ::Quintuple,
            ),
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BookkeepUiState.Loading)

        // First is whole days from today to the selected date, negative for the past.
        selectedDateFlow = SelectedDatePairFlow(actionFlow.filterIsInstance(), this)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                Pair(0, System.currentTimeMillis()),
            )

        // Each action is emitted from its own coroutine, so accept returns at once even if emit
        // has to wait for slow collectors.
        accept = { action -> viewModelScope.launch { actionFlow.emit(action) } }
    }

    // moves the memo named like the category to the top, or adds it there
    fun List<SmartMemoForBookkeepResource>.addDefaultSmartMemo(
        category: CategorySecondary,
    ): List<SmartMemoForBookkeepResource> {
        val list = toMutableList()
        // Only the first memo named like the category is moved. For example, with category Food,
        // [A, Food, B] becomes [Food, A, B], and [A, B] becomes [Food(0, "Food", 0.0), A, B].
        val defaultSmartMemoResource =
            list.firstOrNull { it.name == category.name }?.apply {
                list.remove(this)
            } ?: SmartMemoForBookkeepResource(0, category.name, 0.0)
        list.add(0, defaultSmartMemoResource)
        return list
    }

    /**
     * Returns the number of days from stCal to edCal, negative when edCal is earlier. The
     * calendars are cloned, so the caller's calendars are left unchanged.
     */
    fun betweenDays(
        stCal: Calendar,
        edCal: Calendar,
    ): Int {
        val dStCal = stCal.clone() as Calendar
        val dEdCal = edCal.clone() as Calendar
        // Clearing the time of day makes only the dates count: 23:59 on one day and 00:01 on the
        // next are 1 day apart, not 0.
        dStCal[Calendar.HOUR_OF_DAY] = 0
        dStCal[Calendar.MINUTE] = 0
        dStCal[Calendar.SECOND] = 0
        dStCal[Calendar.MILLISECOND] = 0
        dEdCal[Calendar.HOUR_OF_DAY] = 0
        dEdCal[Calendar.MINUTE] = 0
        dEdCal[Calendar.SECOND] = 0
        dEdCal[Calendar.MILLISECOND] = 0
        // Both calendars are at midnight, so two days apart gives 172_800_000 / 86_400_000 = 2.
        // It is rounded to whole days, as a daylight-saving change makes a day an hour short or long.
        return Math.round((dEdCal.timeInMillis - dStCal.timeInMillis) / (1000.0 * 60 * 60 * 24)).toInt()
    }

    /**
     * This is a snapshot of the current preferences, not a flow, so later changes are not seen.
     */
    fun getCurrentPrefsData(): PrefsData {
        return prefsRepository.prefsFlow.value
    }

    /**
     * The used times are updated only after the insert succeeds. runCatching also turns exceptions
     * thrown by the repository into a failure.
     */
    private suspend fun saveBookkeep(item: Bookkeep): Result<Unit> {
        val result = runCatching { bookkeepRepository.insert(item).getOrThrow() }
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }
        val updateResult =
            runCatching { categorySecondaryRepository.updateUsedTimes(item.secondaryCateId).getOrThrow() }
        if (updateResult.isFailure) {
            return Result.failure(updateResult.exceptionOrNull()!!)
        }
        return Result.success(Unit)
    }

    /**
     * The repository's result is returned as it is, and the save pipeline stops on its failure.
     */
    private suspend fun saveOrUpdateSmartMemo(
        primaryCategoryId: Int,
        secondaryCategoryId: Int,
        memo: String,
        amount: Double,
    ): Result<Unit> {
        return smartMemoRepository.upsert(memo, primaryCategoryId, secondaryCategoryId, amount, 1)
    }

    /**
     * This mirrors saveBookkeep: the category's used times are updated only after the delete
     * succeeds. The caller supplies the coroutine scope.
     */
    suspend fun deleteBookkeep(item: Bookkeep): Result<Unit> {
        val result = runCatching { bookkeepRepository.delete(item).getOrThrow() }
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }
        val updateResult =
            runCatching { categorySecondaryRepository.updateUsedTimes(item.secondaryCateId).getOrThrow() }
        if (updateResult.isFailure) {
            return Result.failure(updateResult.exceptionOrNull()!!)
        }
        return Result.success(Unit)
    }

    /**
     * This runs in viewModelScope, and its result is not reported back to the caller.
     */
    fun deleteSmartMemo(id: Int) {
        viewModelScope.launch {
            smartMemoRepository.deleteById(id)
        }
    }

    /**
     * This is passed straight to the preferences repository.
     */
    fun updateIsDisplayLongPressShowCase(isDisplayLongPressShowCase: Boolean) {
        prefsRepository.updateIsDisplayLongPressShowCase(isDisplayLongPressShowCase)
    }

    /**
     * This is passed straight to the preferences repository.
     */
    fun updateIsDisplayMemoExpandButtonShowCase(isDisplayMemoExpandButtonShowCase: Boolean) {
        prefsRepository.updateIsDisplayMemoExpandButtonShowCase(isDisplayMemoExpandButtonShowCase)
    }
}
