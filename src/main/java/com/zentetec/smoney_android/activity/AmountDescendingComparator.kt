/*
 * Comparator that ranks combined entries by the summed amounts of their bookkeeping lists.
 */
package com.zentetec.smoney_android.activity

import com.zentetec.smoney_android.database.DBCombineModel
import kotlin.comparisons.compareValues

/**
 * Orders entries by their total amount, largest first.
 */
class AmountDescendingComparator : Comparator<DBCombineModel> {
    override fun compare(o: DBCombineModel, o1: DBCombineModel): Int {
        // Passing o1's total first reverses the natural order, and an entry with an empty list
        // totals zero.
        return compareValues(
            o1.bookkeepModelList.sumOf { it.amount },
            o.bookkeepModelList.sumOf { it.amount })
    }
}
