/*
 * Resolves each load-by-smart-memo action into a partial Bookkeep carrying the memo's category ids
 * and name as its memo. It emits null when the repository lookup fails or finds nothing.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.FlowCollector

class SmartMemoBookkeepCollector(
    private val collector: FlowCollector<Bookkeep?>,
    private val model: BookkeepViewModel,
) : FlowCollector<BookkeepUiAction.LoadBySmartMemoId> {
    override suspend fun emit(value: BookkeepUiAction.LoadBySmartMemoId) {
        val id = value.id
        // getOrNull maps a failed result to null, which leads to emitting null instead of
        // propagating the error.
        val smartMemo = model.smartMemoRepository.getSmartMemo(id).getOrNull()
        val bookkeep = if (smartMemo != null) {
            Bookkeep(
                // type 0 for primary category ids below 10, otherwise 1
                type = if (smartMemo.smPrimaryCategoryId < 10) 0 else 1,
                primaryCateId = smartMemo.smPrimaryCategoryId,
                secondaryCateId = smartMemo.smSecondaryCategoryId,
                memo = smartMemo.smName,
            )
        } else null
        collector.emit(bookkeep)
    }
}
