/*
 * Backs a screen that edits secondary categories: it lists the primary categories of a type, and
 * adds, changes, removes or name-checks secondary categories while keeping bookkeeping, regular
 * income and smart memo records in step. Each write method runs inside runCatching and calls
 * getOrThrow on repository results, so the first failing step ends the method and becomes the
 * returned failure.
 */
package com.zentetec.smoney_android.ui.category.edit

import androidx.lifecycle.ViewModel
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.model.database.CategoryPrimary
import com.zentetec.smoney.core.model.database.CategorySecondary
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class CategoryEditViewModel(
    private val bookkeepRepository: BookkeepRepository,
    private val categoryPrimaryRepository: CategoryPrimaryRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
    private val secondaryRepository: CategorySecondaryRepository,
    private val smartMemoRepository: SmartMemoRepository,
) : ViewModel() {
    suspend fun getAllPrimaryCategory(type:Int): List<CategoryPrimary> {

        // A failed lookup is turned into an empty list rather than passed on, so callers cannot
        // tell failure from no categories.
        return categoryPrimaryRepository.getAll(type).getOrDefault(emptyList())
    }

    suspend fun insert(item: CategorySecondary):Result<Unit> = runCatching {
        val orders = secondaryRepository.getCustomOrderDESC(item.type).getOrThrow()
        // Orders are sorted descending, so the first one is the highest; use 0 if all are unset
        val newSort = if(orders.any { it != 0})  orders.first().plus(1)
            else 0
        secondaryRepository.insert(item.copy(sort = newSort)).getOrThrow()
    }

    suspend fun update(item: CategorySecondary):Result<Unit> = runCatching {
        secondaryRepository.update(item)
        // Moves the bookkeeping entries of this secondary category under its possibly changed
        // primary category.
        bookkeepRepository.update(item.secondaryCateId, item.primaryCateId).getOrThrow()
    }

    suspend fun delete(item: CategorySecondary): Result<Unit> = runCatching{
        // Steps run in order and stop at the first failure; steps that already finished are not
        // undone here.
        secondaryRepository.delete(item).getOrThrow()
        bookkeepRepository.deleteByCategorySecondary(item.secondaryCateId).getOrThrow()
        regularIncomeRepository.delete(item.secondaryCateId).getOrThrow()
        smartMemoRepository.delete(item.secondaryCateId).getOrThrow()

    }

    suspend fun getIsExistSameName(name: String): Result<Boolean> = runCatching {
        // True when at least one secondary category with this name is counted.
        secondaryRepository.getCount(name).getOrThrow() > 0
    }
}
