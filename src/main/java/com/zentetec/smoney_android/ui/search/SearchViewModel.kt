/*
 * Filters bookkeeping entries for a search screen by joining a repository stream of entries with a
 * filter condition and a typed keyword. Actions sent through accept go into two replaying shared
 * flows. The condition flow starts from a default built from the expense and income secondary
 * categories, and the keyword flow starts from a blank string. Each new entry list restarts the
 * condition stage, and each condition result restarts the keyword stage, so the newest list,
 * condition and keyword are combined into one result pair.
 */
package com.zentetec.smoney_android.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SearchViewModel(
    bookkeepRepository: BookkeepRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
) : ViewModel() {

    /**
     * The first element is the list left after both filters; the second is set in the keyword
     * stage and depends on the condition's enabled flag.
     */
    val searchResultFlow: StateFlow<Pair<List<BookkeepAsSearch>, Boolean>>

    val accept: (UiAction) -> Unit

    init {
        // replay = 1 lets the keyword and condition flows, which are restarted by transformLatest,
        // pick up the latest action instead of waiting for a new one. Conditions use their own
        // flow so a keyword action does not displace the latest condition, and vice versa.
        val actionStateFlow = MutableSharedFlow<UiAction>(replay = 1)
        val conditionStateFlow = MutableSharedFlow<UiAction>(replay = 1)

        val keywordFlow = actionStateFlow
            .filterIsInstance<UiAction.UpdateKeyword>()
            .distinctUntilChanged()
            .onStart {
                // The blank start keyword lets a result appear before any typing. Because the
                // keyword stage restarts on each upstream emission, this blank value is emitted
                // briefly before the replayed keyword replaces it.
                emit(value = UiAction.UpdateKeyword(keyword = ""))
            }
            .map { uiAction ->
                uiAction.keyword
            }

        val conditionFlow = conditionStateFlow
            .filterIsInstance<UiAction.UpdateCondition>()
            .distinctUntilChanged()
            .onStart {
                // onStart runs again on every restart, so the categories are re-read each time the
                // entry list changes. The default condition is emitted just before any replayed
                // condition.
                val expenseSecondary = getExpenseCategories()
                val incomeCategories = getIncomeCategories()
                val condition = SearchFilterCondition(
                    expenseCategories = expenseSecondary,
                    incomeCategories = incomeCategories,
                )
                emit(value = UiAction.UpdateCondition(condition = condition))
            }
            .map { uiAction ->
                uiAction.condition
            }

        // Worked path: when the repository emits a new list, transformLatest cancels the running
        // condition stage, and the new condition results in turn cancel and restart the keyword
        // stage.
        searchResultFlow = bookkeepRepository
            .getBookkeepAsSearchFlow()
            .transformLatest { searchList ->
                emitAll(conditionFlow.map { condition ->
                    Pair(
                        first = filterByCondition(searchList, condition),
                        second = condition.enabled,
                    )
                })
            }
            .transformLatest { pair ->
                emitAll(keywordFlow.map { keyword ->
                    // Pair<List<BookkeepAsSearch>, Boolean>
                    // BookkeepAsSearch 结果，是否在列表中显示没有数据
                    Pair(
                        first = filterByKeyword(
                            list = pair.first,
                            keyword = keyword,
                            enableCondition = pair.second
                        ),
                        second = !pair.second && keyword.isBlank()
                    )
                })
            }
            .stateIn(
                scope = viewModelScope,
                initialValue = Pair(emptyList(), true),
                started = SharingStarted.WhileSubscribed(5000L),
            )

        accept = { uiAction ->
            viewModelScope.launch {
                // Condition updates go to their own flow; every other action goes to
                // actionStateFlow, where only UpdateKeyword is read.
                if (uiAction is UiAction.UpdateCondition) {
                    conditionStateFlow.emit(value = uiAction)
                } else {
                    actionStateFlow.emit(value = uiAction)
                }
            }
        }
    }

    /**
     * A disabled condition returns the input list as is. Type 0 is checked against expense
     * categories and any other type against income categories. A zero date or a Long.MIN_VALUE
     * amount means that bound is unused, and all bounds are inclusive: with start 100, an entry at
     * 99 is dropped and one at 100 is kept.
     */
    private fun filterByCondition(
        list: List<BookkeepAsSearch>,
        condition: SearchFilterCondition,
    ): List<BookkeepAsSearch> {
        val startEpochSecond = condition.startDateInSecond
        val endEpochSecond = condition.endDateInSecond
        val lowerAmount = condition.lowerAmount
        val upperAmount = condition.upperAmount
        return if (condition.enabled) {
            // 过滤支出和收入类型的二级分类
            list.asSequence().filter { search ->
                if (search.type == 0) {
                    condition.expenseCategories.any { category ->
                        category.secondaryCateId == search.secondaryCategoryId
                    }
                } else {
                    condition.incomeCategories.any { category ->
                        category.secondaryCateId == search.secondaryCategoryId
                    }
                }
            }.filter { search ->
                // 过滤起始时间
                startEpochSecond == 0L || search.bookkeepTimeInSec >= startEpochSecond
            }.filter { search ->
                // 过滤结束时间
                endEpochSecond == 0L || search.bookkeepTimeInSec <= endEpochSecond
            }.filter { search ->
                // 过滤下限
                lowerAmount == Long.MIN_VALUE || search.amount >= lowerAmount
            }.filter { search ->
                // 过滤上限
                upperAmount == Long.MIN_VALUE || search.amount <= upperAmount
            }.toList()
        } else {
            list
        }
    }

    private fun filterByKeyword(
        list: List<BookkeepAsSearch>,
        keyword: String,
        enableCondition: Boolean,
    ): List<BookkeepAsSearch> {
        // A numeric keyword matches the memo or the absolute amount, so "12" or "-12" matches an
        // amount of -12. A blank keyword keeps the list only while the condition is enabled;
        // otherwise it gives an empty list.
        return if (keyword.isNotBlank()) {
            list.filter { search ->
                if (keyword.toDoubleOrNull() != null) {
                    // 数字搜索：搜索备注或者金额
                    search.memo.contains(keyword, ignoreCase = true) ||
                            abs(search.amount).toDouble() == abs(keyword.toDouble())
                } else {
                    // 其他字符搜索：搜索备注
                    search.memo.contains(keyword, ignoreCase = true)
                }
            }
        } else {
            if (enableCondition) {
                list
            } else {
                emptyList()
            }
        }
    }

    /**
     * A failed repository result becomes an empty list, so when the condition is enabled no
     * entries pass the category check.
     */
    suspend fun getExpenseCategories(): List<CategorySecondary> {
        return categorySecondaryRepository.getAllExpenseCategories().getOrElse { emptyList() }
    }

    suspend fun getIncomeCategories(): List<CategorySecondary> {
        return categorySecondaryRepository.getAllIncomeCategories().getOrElse { emptyList() }
    }
}
