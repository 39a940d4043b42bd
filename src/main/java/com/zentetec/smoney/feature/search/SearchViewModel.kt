/*
 * Turns search actions sent through accept into a live list of bookkeep entries. Each action
 * enters one shared flow, which is split into a keyword stream and a filter condition stream. Each
 * stream starts with a default: a blank keyword, and a disabled condition that covers every
 * expense and income category. Whenever either stream changes, the latest pair starts a new
 * repository search, and each result list is wrapped in a SearchUiState.
 */
package com.zentetec.smoney.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * ViewModel for Bookkeep Search.
 */
@KoinViewModel
class SearchViewModel(
    bookkeepRepository: BookkeepRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository
) : ViewModel() {
    /**
     * Starts as an empty SearchUiState() and keeps its upstream search running for five seconds
     * after the last collector leaves. isEmptyFilter is true only when the condition is disabled
     * and the keyword is blank. For example, a keyword of "  " with enabled = false gives true.
     */
    val searchUiState: StateFlow<SearchUiState>

    val accept: (SearchUiAction) -> Unit

    init {
        // replay = 1 keeps only the latest action, so keyword and condition each keep their own
        // latest value below.
        val actionStateFlow = MutableSharedFlow<SearchUiAction>(replay = 1)

        // The initial "" matters because combine emits nothing until both of its sources have
        // emitted once.
        val keywords = actionStateFlow.filterIsInstance<SearchUiAction.SetKeyword>()
            .map { it.keyword }
            .onStart { emit("") }
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

        // Until a condition is set, search every expense and income category with no date or amount limits
        val condition = actionStateFlow.filterIsInstance<SearchUiAction.SetCondition>()
            .onStart {
                // The 0 dates and Long.MIN_VALUE amounts mean "no limit" and become null below.
                // The category lists are read once, when this flow starts with the ViewModel.
                emit(
                    SearchUiAction.SetCondition(
                        enabled = false,
                        expenseCategoryIds = getExpenseCategories().map { it.secondaryCateId },
                        incomeCategoryIds = getIncomeCategories().map { it.secondaryCateId },
                        startDateInSecond = 0,
                        endDateInSecond = 0,
                        minAmount = Long.MIN_VALUE,
                        maxAmount = Long.MIN_VALUE
                    )
                )
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

        // flatMapLatest cancels the running repository query as soon as a new condition or keyword
        // pair arrives. A minAmount of 500 passes through unchanged, while Long.MIN_VALUE becomes
        // null.
        searchUiState = combine(condition, keywords, ::Pair)
            .flatMapLatest { (condition, keyword) ->
                bookkeepRepository.getBookkeepAsSearchFlow(
                    keyword = keyword,
                    isEnable = condition.enabled,
                    expenseCategoryIds = condition.expenseCategoryIds,
                    incomeCategoryIds = condition.incomeCategoryIds,
                    startDateInSecond = condition.startDateInSecond.takeIf { it != 0L },
                    endDateInSecond = condition.endDateInSecond.takeIf { it != 0L },
                    minAmount = condition.minAmount.takeIf { it != Long.MIN_VALUE },
                    maxAmount = condition.maxAmount.takeIf { it != Long.MIN_VALUE }
                ).map { list -> SearchUiState(data = list, isEmptyFilter = !condition.enabled && keyword.isBlank()) }
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                SearchUiState()
            )


        // Each call launches its own coroutine, so callers need not suspend or be inside a
        // coroutine to send an action.
        accept = { action ->
            viewModelScope.launch { actionStateFlow.emit(action) }
        }
    }

    /**
     * A failed repository result becomes an empty list, so the default condition would then carry
     * no expense category ids.
     */
    suspend fun getExpenseCategories(): List<CategorySecondary> =
        categorySecondaryRepository.getAllExpenseCategories().getOrElse { emptyList() }

    /**
     * Failure handling is the same as for expense categories and affects the default
     * incomeCategoryIds.
     */
    suspend fun getIncomeCategories(): List<CategorySecondary> =
        categorySecondaryRepository.getAllIncomeCategories().getOrElse { emptyList() }
}
