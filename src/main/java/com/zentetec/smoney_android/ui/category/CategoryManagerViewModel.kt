/*
 * Manages secondary categories: it loads the expense and income lists, saves edits, deletes a
 * category along with its dependent records, and saves each item after a drag reorder. The suspend
 * methods run in the caller's coroutine, while the drag handler starts its own coroutine in
 * viewModelScope.
 */
package com.zentetec.smoney_android.ui.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.model.database.CategorySecondary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class CategoryManagerViewModel(private val bookkeepRepository: BookkeepRepository,
                               private val regularIncomeRepo: RegularIncomeRepository,
                               private val secondaryRepo: CategorySecondaryRepository,
                               private val smartMemoRepository: SmartMemoRepository): ViewModel() {

    /**
     * A failed repository result becomes an empty list, so callers never see the error.
     */
    suspend fun getSecondaryExpenseCategories(): List<CategorySecondary> {
        return secondaryRepo.getAllExpenseCategories().getOrElse { emptyList() }
    }

    suspend fun getSecondaryIncomeCategories(): List<CategorySecondary> {
        return secondaryRepo.getAllIncomeCategories().getOrElse { emptyList() }
    }

    /**
     * Runs the repository update on the IO dispatcher and returns its result unchanged.
     */
    suspend fun update(item: CategorySecondary) = withContext(Dispatchers.IO) {
        secondaryRepo.update(item)
    }

    /**
     * Each step runs only if the one before it succeeded. The first failure ends the deletion and
     * comes back as a failed Result.
     */
    suspend fun deleteCategory(item: CategorySecondary): Result<Unit> = runCatching {
        secondaryRepo.delete(item).getOrThrow()
        // 删除该分类所属的账单
        bookkeepRepository.deleteByCategorySecondary(item.secondaryCateId).getOrThrow()
        // 删除常规收入中的该项目
        regularIncomeRepo.delete(item.secondaryCateId).getOrThrow()
        // Reads the categories left after the delete, so the ids passed to the smart memo cleanup
        // no longer include this one.
        val list = secondaryRepo.getAll().getOrThrow()
        smartMemoRepository.deleteUselessSmartMemos(list.map { it.secondaryCateId })
    }

    fun onItemDragFinished(list: List<CategorySecondary>) {
        // The updates run one after another in a single coroutine, which stops if the ViewModel is
        // cleared.
        viewModelScope.launch {
            for (item in list) {
                update(item)
            }
        }
    }
}
