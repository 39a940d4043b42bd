/*
 * Holds one amount tagged with primary and secondary category names, a color and ids; percent is
 * 0.0 unless passed.
 */
package com.zentetec.smoney.core.model.report

data class ReportBarChartResource(
    val id: Int,
    val amount: Double,
    val categoryPrimaryName: String,
    val categorySecondaryName: String,
    val colorResName: String,
    val categoryPrimaryId: Int,
    val percent: Double = 0.0,
)
