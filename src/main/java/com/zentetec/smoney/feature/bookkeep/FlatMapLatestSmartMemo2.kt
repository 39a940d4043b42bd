/*
 * Turns a pair of a secondary category and an amount action into events sent to the given
 * collector. A present category drives a repository query by amount and secondary category id,
 * whose flow is wrapped in SmartMemoBookkeepFlow2. An absent category yields one LoadSmartMemo
 * event carrying Resource.Loading.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestSmartMemo2(
    private val viewModel: BookkeepViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        pair: Pair<CategorySecondary?, BookkeepUiAction.ChangeAmount?>
    ) {
        val secondary = pair.first
        val amount = pair.second
        // A missing or unparsable amount is looked up as 0.0
        val smartMemoFlow = if (secondary != null) {
            val byAmount = viewModel.smartMemoRepository.getSmartMemoAsBookkeepResourceFlow(
                amount?.amount?.toDoubleOrNull() ?: 0.0,
                secondary.secondaryCateId
            )
            val smartMemoBookkeepFlow = SmartMemoBookkeepFlow2(
                byAmount,
                secondary,
                viewModel
            )
            smartMemoBookkeepFlow
        } else kotlinx.coroutines.flow.flow {
            emit(BookkeepUiEvent.LoadSmartMemo(Resource.Loading))
        }
        // Returns only once every event of the chosen flow has been passed to the collector.
        collector.emitAll(smartMemoFlow)
    }
}
