/*
 * Holds a budget's amount, date and type; by default, date is LocalDate.MIN and isInherit is true.
 */
package com.zentetec.smoney.core.model.database

import java.time.LocalDate

data class Budget(
    val id: Int = 0,
    val amount: Double = 0.0,
    val isInherit: Boolean = true,
    val date: LocalDate = LocalDate.MIN,
    val type: Int = 0,
)
