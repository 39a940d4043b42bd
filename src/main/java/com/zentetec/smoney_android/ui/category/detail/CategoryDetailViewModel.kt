/*
 * Loads the bookkeeping records of one secondary category, turns each into a CategoryDetail with a
 * signed amount, category colour and icon URL, then narrows the list by the filter condition and
 * publishes it through LiveData. Each update call launches in viewModelScope and replaces the
 * published list, so observers see null until the first load completes.
 */
package com.zentetec.smoney_android.ui.category.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.ui.category.CategoryDetail
import com.zentetec.smoney_android.ui.category.CategoryFilterCondition
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import kotlin.math.absoluteValue

@KoinViewModel
class CategoryDetailViewModel(
    private val application: Application,
    private val bookkeepRepository: BookkeepRepository,
    private val secondaryRepo: CategorySecondaryRepository,
) : ViewModel() {

    /**
     * Null means no load has finished yet; an empty list means a load finished with nothing left.
     */
    private val mutableSearchResult = MutableLiveData<List<CategoryDetail>?>(null)
    val searchResult: LiveData<List<CategoryDetail>?> get() = mutableSearchResult

    fun update(secondaryCategoryId: Int, condition: CategoryFilterCondition) {
        viewModelScope.launch {
            mutableSearchResult.value = bookkeepRepository
                .getAll(secondaryCategoryId)
                .getOrElse { listOf() }.map {
                    // Type 0 records are negated, so a stored 120 becomes -120 in the detail
                    // amount; other types keep the stored value.
                    CategoryDetail(
                        data = it,
                        amount = if (it.type == 0) {
                            -it.amount
                        } else {
                            it.amount
                        },
                        color = ResourceController.getCategoryColorByPrimaryId(
                            application,
                            it.primaryCateId
                        ) ?: 0,
                        icon_url = secondaryRepo.getCategory(it.secondaryCateId).getOrThrow().iconUrl
                    )
                }.let {
                    var result = it

                    if (condition.keyword.isNotEmpty()) {
                        val keyword = condition.keyword
                        result = result.filter {
                            // A numeric keyword also matches by absolute amount, so "120" keeps
                            // records of 120 or -120 as well as memos containing it, ignoring
                            // case.
                            if (keyword.toDoubleOrNull() != null) {
                                it.data.memo.contains(keyword, true) || it.amount.absoluteValue == keyword.toDouble().absoluteValue
                            } else {
                                it.data.memo.contains(keyword, true)
                            }
                        }
                    }

                    // Zero disables each date bound; both bounds are inclusive.
                    if (condition.startDateInSecond != 0L) {
                        val startTime = condition.startDateInSecond
                        result = result.filter { it.data.bookDate >= startTime }
                    }

                    if (condition.endDateInSecond != 0L) {
                        val endTime = condition.endDateInSecond
                        result = result.filter { it.data.bookDate <= endTime }
                    }

                    // Long.MIN_VALUE disables each amount bound, which is compared against the
                    // stored amount, not the negated one.
                    if (condition.lowerAmount != Long.MIN_VALUE) {
                        val lowerAmount = condition.lowerAmount
                        result = result.filter { it.data.amount >= lowerAmount }
                    }

                    if (condition.upperAmount != Long.MIN_VALUE) {
                        val upperAmount = condition.upperAmount
                        result = result.filter { it.data.amount <= upperAmount }
                    }

                    return@let result
                }
        }
    }
}
