/*
 * Maps a report detail query row to the report detail model, copying each field across in order.
 */
@file:JvmName("BookkeepAsReportDetailItemResourceKt")

package com.zentetec.smoney.core.database.model

import com.zentetec.smoney.core.model.report.ReportDetailItemResource

fun BookkeepAsReportDetailItemResource.asExternalModel() = ReportDetailItemResource (
    this.id,
    this.type,
    this.amount,
    this.bookDate,
    this.memo
)
