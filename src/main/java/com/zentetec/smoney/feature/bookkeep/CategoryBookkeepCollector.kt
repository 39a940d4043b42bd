/*
 * Turns each load-by-secondary-category action into a partial Bookkeep holding the category's type
 * and both category ids. The category is read through the view model's secondary category
 * repository.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.FlowCollector

class CategoryBookkeepCollector(
    private val collector: FlowCollector<Bookkeep?>,
    private val model: BookkeepViewModel,
) : FlowCollector<BookkeepUiAction.LoadByCategorySecondaryId> {
    override suspend fun emit(value: BookkeepUiAction.LoadByCategorySecondaryId) {
        val id = value.id
        // getOrNull turns a failed lookup into null, so a missing or failing category emits null
        // downstream instead of throwing.
        val domainCategory = model.categorySecondaryRepository.getCategory(id).getOrNull()
        val bookkeep = if (domainCategory != null) {
            Bookkeep(
                type = domainCategory.type,
                primaryCateId = domainCategory.primaryCateId,
                secondaryCateId = domainCategory.secondaryCateId,
            )
        } else null
        collector.emit(bookkeep)
    }
}
