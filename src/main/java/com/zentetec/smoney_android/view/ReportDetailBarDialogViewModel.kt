/*
 * Holds the data behind the bar detail dialog: the combined model to break down, a running sum
 * that the dialog fills, and the grouped per-secondary-category list that it publishes as
 * LiveData. setDBCombineModel must be called before setSecondCateList.
 */
package com.zentetec.smoney_android.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.model.SecondaryItem

class ReportDetailBarDialogViewModel : ViewModel() {
    private val secondaryItems = MutableLiveData<List<SecondaryItem>>()
    private lateinit var dbCombineModel: DBCombineModel
    var sum = 0.0
    val secondaryItem: LiveData<List<SecondaryItem>> = secondaryItems

    fun initSum() {
        sum = 0.0
    }

    fun setDBCombineModel(dbCombineModel: DBCombineModel) {
        this.dbCombineModel = dbCombineModel
    }

    /**
     * Rebuilds and publishes the grouped list, and an empty entry list publishes an empty list. A
     * group is created only when an entry is added to it, so first() below always finds an entry.
     */
    fun setSecondCateList(isReverse: Boolean) {
        val secondaryMap: MutableMap<Int, MutableList<BookkeepModel>> = mutableMapOf()
        if (dbCombineModel.bookkeepModelList.isNullOrEmpty()) {
            secondaryItems.value = listOf()
            return
        }
        // Group the entries by secondary category, keeping first-seen order
        dbCombineModel.bookkeepModelList.forEach { bookkeepModel ->
            secondaryMap.getOrPut(bookkeepModel.secondaryCateId) {
                mutableListOf()
            }.add(bookkeepModel)
        }
        val groupList = mutableListOf<SecondaryItem>()
        // For example, entries in categories 5, 3, 5 give two items, 5 then 3. Item 5's
        // bookkeepList holds both of its entries, and its primaryId comes from the first of them.
        secondaryMap.forEach {
            val primaryId = it.value.map { it.primaryCateId }.first()
            groupList.add(
                SecondaryItem(
                    secondaryId = it.key,
                    primaryId = primaryId,
                    sum = 0.0,
                    bookkeepList = it.value
                ).apply { this.addAmount(this.bookkeepList.sumOf { it.amount }) })
        }
        // True sorts by sum in descending order and false in ascending order. Both sorts are
        // stable, so equal sums keep their first-seen order.
        secondaryItems.value = if (isReverse) {
            groupList.sortedByDescending { it.sum }
        } else {
            groupList.sortedBy { it.sum }
        }
    }


}
