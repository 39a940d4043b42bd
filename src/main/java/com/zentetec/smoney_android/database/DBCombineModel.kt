/*
 * One group of bookkeep entries together with the primary and secondary category they were grouped
 * under; the list starts empty and DBHelper appends to it.
 */
package com.zentetec.smoney_android.database

import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

class DBCombineModel {

    var secondaryCategoryModel: SecondaryCategoryModel? = null
    var primaryCategoryModel: PrimaryCategoryModel? = null
    var bookkeepModelList = mutableListOf<BookkeepModel>()

}
