/*
 * Models the report detail bottom sheet as loading or shown with an id, title, optional color
 * name, sort flag and grouped items.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import java.time.ZonedDateTime
import java.util.UUID

sealed class ReportDetailBottomSheetUIState {
    object Loading : ReportDetailBottomSheetUIState()
    /**
     * Each data key pairs a date with a Double amount, mapped to that pair's detail items.
     */
    data class Shown(
        val uuid: UUID,
        val data: Map<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>,
        val title: String,
        val colorResName: String?,
        val isSortDESC: Boolean,
    ) : ReportDetailBottomSheetUIState()
}
