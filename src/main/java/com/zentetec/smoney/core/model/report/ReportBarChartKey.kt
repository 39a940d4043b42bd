/*
 * Value holder for a primary category's name, color, amount and percent; as a data class it
 * compares and hashes by all five fields.
 */
package com.zentetec.smoney.core.model.report

data class ReportBarChartKey(
    val categoryPrimaryId: Int,
    val categoryPrimaryName: String,
    val colorResName: String,
    val amount: Double,
    val percent: Double,
)
