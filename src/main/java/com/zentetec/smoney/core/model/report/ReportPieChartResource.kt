/*
 * Holds one amount with its category name, icon, secondary category id and color; color and
 * percent fall back to defaults when omitted.
 */
package com.zentetec.smoney.core.model.report

data class ReportPieChartResource(
    val id: Int,
    val amount: Double,
    val categoryName: String,
    val iconResName: String,
    val categorySecondaryId: Int,
    val colorResName: String = "",
    val percent: Double = 0.0,
)
