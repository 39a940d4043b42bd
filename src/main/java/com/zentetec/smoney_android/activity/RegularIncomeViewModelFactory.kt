/*
 * Supplies RegularIncomeViewModel with the application and with new income, bookkeeping and
 * second-category repositories built from it.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.database.second_category.SecondCategoryRepository

class RegularIncomeViewModelFactory(val application: Application)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the result is cast unchecked, so this factory only works when
     * asked for RegularIncomeViewModel; each call creates new repositories.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegularIncomeViewModel(
            application,
            RegularIncomeRepository(application),
            BookkeepRepository(application),
            SecondCategoryRepository(application)
        ) as T
    }
}
