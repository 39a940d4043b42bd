/*
 * Maps a bar-chart query row to the report bar-chart model, copying each field across in
 * declaration order.
 */
@file:JvmName("BookkeepAsReportBarChartResourceKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.report.ReportBarChartResource

fun BookkeepAsReportBarChartResource.asExternalModel() = ReportBarChartResource (
    this.id,
    this.amount,
    this.categoryPrimaryName,
    this.categorySecondaryName,
    this.colorResName,
    this.categoryPrimaryId
)
