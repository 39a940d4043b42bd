package com.zentetec.smoney.core.common.variables

/**
 * [type] is the bk_type stored with a record: 0 expense, 1 income.
 */
enum class BookkeepTypeValue(val type: Int) {
    EXPENSE(0),
    INCOME(1);
}
