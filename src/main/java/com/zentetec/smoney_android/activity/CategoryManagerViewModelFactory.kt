/*
 * Builds a CategoryManagerViewModel with the application and a new SecondCategoryRepository,
 * without consulting modelClass, and casts the result to T.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentetec.smoney_android.database.second_category.SecondCategoryRepository

class CategoryManagerViewModelFactory(val application: Application): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return CategoryManagerViewModel(application, SecondCategoryRepository(application)) as T
    }
}
