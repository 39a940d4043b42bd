package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * [type] is the bk_type stored with a record: 0 expense, 1 income. [resId] names the type.
 */
enum class BookkeepTypeValue(val type: Int, val resId: Int) {
    EXPENSE(0, R.string.expense),
    INCOME(1, R.string.income);
}
