/*
 * Amount row with primary and secondary category names for a shared-ledger bar chart; percent
 * defaults to 0.0.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsSharedLedgerReportBarChart(
    val id: Int,
    val amount: Double,
    val categoryPrimaryName: String,
    val categorySecondaryName: String,
    val colorResName: String,
    val categoryPrimaryId: Int,
    val percent: Double = 0.0
)
