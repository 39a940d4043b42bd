/*
 * Supplies BookkeepViewModel instances, each built with the application and a new
 * BookkeepRepository on it; modelClass is not consulted and the result is cast to T.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentetec.smoney_android.database.expense.BookkeepRepository

class BookkeepViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return BookkeepViewModel(application, BookkeepRepository(application)) as T
    }

}
