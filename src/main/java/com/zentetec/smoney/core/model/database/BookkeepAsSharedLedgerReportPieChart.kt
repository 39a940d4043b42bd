/*
 * Holds one category's amount for a pie chart; color and percent default to empty and zero.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsSharedLedgerReportPieChart(
    val id: Int,
    val amount: Double,
    val categoryName: String,
    val iconResName: String,
    val categorySecondaryId: Int,
    val colorResName: String = "",
    val percent: Double = 0.0
)
