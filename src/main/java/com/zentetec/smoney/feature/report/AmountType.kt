package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue

/** The report's segments; [itemId] is the segment name of intents and analytics events. */
enum class AmountType(val itemId: String, val bookkeepType: BookkeepTypeValue) {
    Expense("expense", BookkeepTypeValue.EXPENSE),
    Income("income", BookkeepTypeValue.INCOME),
    Balance("balance", BookkeepTypeValue.EXPENSE)
}
