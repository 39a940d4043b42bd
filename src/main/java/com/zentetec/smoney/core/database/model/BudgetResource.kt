/*
 * Holds a narrower read shape of budget rows for query results, without the type and extra
 * columns, and maps it to Budget.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.zentetec.smoney.core.database.util.LocalDateConverter
import com.zentetec.smoney.core.model.database.Budget
import java.time.LocalDate

/**
 * Fields bind by their ColumnInfo names, so a query must return columns named budget_id,
 * budget_amount, budget_isInherit and budget_date. Unlike the others, date has no default value.
 */
@TypeConverters(LocalDateConverter::class)
data class BudgetResource (
    @ColumnInfo(name = "budget_id")
    val id : Int = 0,

    @ColumnInfo(name = "budget_amount")
    val amount: Double = 0.0,

    @ColumnInfo(name = "budget_isInherit")
    val isInherit: Boolean = true,

    @ColumnInfo(name = "budget_date")
    val date: LocalDate,

)

// Budget's type is left at its default.
fun BudgetResource.asExternalModel() = Budget(
    id = id,
    amount = amount,
    isInherit = isInherit,
    date = date
)
