/*
 * Groups bookkeep entries under one secondary category, totalling their amounts through addAmount
 * into the mutable sum.
 */
package com.zentetec.smoney_android.model

import com.zentetec.smoney.core.model.database.Bookkeep

data class SecondaryItem(
    val secondaryCateInt: Int,
    val primaryCateId: Int,
    var sum: Double,
    val bookkeepList: List<Bookkeep>
) {
    fun addAmount(amount: Double) {
        sum += amount
    }
}
