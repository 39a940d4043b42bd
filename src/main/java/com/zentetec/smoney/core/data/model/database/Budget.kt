/*
 * Builds a database entity from a budget model, copying id, amount, inherit flag, date and type as
 * they are.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.BudgetEntity
import com.zentetec.smoney.core.model.database.Budget

fun Budget.asEntity(): BudgetEntity {
    return BudgetEntity(
        id = this.id,
        amount = this.amount,
        isInherit = this.isInherit,
        date = this.date,
        type = this.type,
    )
}
