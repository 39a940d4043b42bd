/*
 * Saves a drag-reordering of secondary categories: once a drag ends, each model is given its list
 * position and saved through the repository on the IO dispatcher.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zentetec.smoney_android.database.second_category.SecondCategoryRepository
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryManagerViewModel (application: Application, private  val repository: SecondCategoryRepository): AndroidViewModel(application){

    private val logTag: String = this::class.java.simpleName

    suspend fun onItemDragFinished(list: List<SecondaryCategoryModel>) {
        // The position goes into sc_extra_int_2, so the third item gets 2; updates run one after
        // another, each waiting for the previous one.
        list.forEachIndexed { index, model ->
            model.sc_extra_int_2 = index
            update(model)
        }
    }

    suspend fun update(item: SecondaryCategoryModel) = withContext(Dispatchers.IO){
        repository.update(item)
    }

    fun getTAG(): String = logTag

}
