/*
 * Maps a pie-chart query row, keyed by secondary category, to the report pie-chart model, copying
 * each field across.
 */
@file:JvmName("BookkeepAsReportPieChartResourceKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.report.ReportPieChartResource

fun BookkeepAsReportPieChartResource.asExternalModel() = ReportPieChartResource (
    this.id,
    this.amount,
    this.categoryName,
    this.iconResName,
    this.categorySecondaryId
)
