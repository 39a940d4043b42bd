/*
 * Builds MainViewModel from the application and both repositories it holds, so the view model can
 * take constructor arguments that a no-argument factory cannot supply.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository

class MainViewModelFactory(val application: Application, private val regularIncomeRepository: RegularIncomeRepository, private val bookkeepRepository: BookkeepRepository):
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a MainViewModel whatever modelClass is requested; the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(application, regularIncomeRepository, bookkeepRepository) as T
        }
    }
