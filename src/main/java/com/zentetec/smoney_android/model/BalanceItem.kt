/*
 * Holds one summary row of expense, income and its bookkeep entries, with balance fixed when the
 * item is built.
 */
package com.zentetec.smoney_android.model

import com.zentetec.smoney.core.model.database.Bookkeep

data class BalanceItem(
    val title: String,
    val chartTitle: String,
    val expense: Double,
    val income: Double,
    val bookkeepList: List<Bookkeep>
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; income 500, expense 120
     * gives 380.
     */
    var balance = 0.0

    init {
        balance = setBalance()
    }

    private fun setBalance():Double {
        return income - expense
    }

    override fun toString(): String {
        return "BalanceItem [title: $title, chartTitle: $chartTitle, expense: $expense, income: $income]"
    }
}
