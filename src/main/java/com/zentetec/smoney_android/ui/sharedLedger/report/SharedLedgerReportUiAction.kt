/*
 * Defines a closed set of immutable action objects, each a data class holding the values for one
 * kind of report event. Because the base class is sealed, a `when` over these actions can be
 * exhaustive without an else branch.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import java.time.ZonedDateTime

sealed class SharedLedgerReportUiAction {
    /**
     * The custom start and end dates default to null, so callers may leave them out; nothing here
     * ties them to `rangeType`.
     */
    data class LoadDate(
        val date: ZonedDateTime,
        val rangeType: RangeType,
        val customStartDate: ZonedDateTime? = null,
        val customEndDate: ZonedDateTime? = null
    ) : SharedLedgerReportUiAction()

    /**
     * The type does not make these three lists the same length or match them by index.
     */
    data class LoadMembers(
        val avatars: List<String>,
        val emails: List<String>,
        val userIds: List<String>
    ) : SharedLedgerReportUiAction()

    data class OnChartTypeChanged(
        val type: ChartType
    ) : SharedLedgerReportUiAction()

    data class OnAmountTypeChanged(
        val type: AmountType,
        val previousBookkeepType: BookkeepTypeValue
    ) : SharedLedgerReportUiAction()

    /**
     * Unlike `LoadDate`, the custom dates have no default, so every caller must pass them, even as
     * null.
     */
    data class OnRangeTypeChanged(
        val type: RangeType,
        val customStartDate: ZonedDateTime?,
        val customEndDate: ZonedDateTime?,
        val info: ReportDateInfo
    ) : SharedLedgerReportUiAction()

    data class OnDateRangeChanged(
        val isPrevious: Boolean,
        val info: ReportDateInfo
    ) : SharedLedgerReportUiAction()

    /**
     * Data class equality compares map contents, so two actions with equal maps are equal.
     */
    data class OnMemberVisibilityChanged(
        val data: Map<String, Boolean>
    ) : SharedLedgerReportUiAction()

    data class OnMemberRemoved(
        val userId: String
    ) : SharedLedgerReportUiAction()

    /**
     * The four sort actions have the same shape, but as separate classes a `when` can tell them
     * apart even with the same flag.
     */
    data class OnCategoryDetailSortChanged(
        val isSortDESC: Boolean
    ) : SharedLedgerReportUiAction()

    data class OnDateDetailSortChanged(
        val isSortDESC: Boolean
    ) : SharedLedgerReportUiAction()

    data class OnConsumptionDetailSortChanged(
        val isSortDESC: Boolean
    ) : SharedLedgerReportUiAction()

    data class OnDetailBottomSheetSortChanged(
        val isSortDESC: Boolean
    ) : SharedLedgerReportUiAction()

    data class OnCategoryPrimaryItemSelected(
        val categoryPrimaryId: Int,
        val categoryName: String,
        val colorResName: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime
    ) : SharedLedgerReportUiAction()

    /**
     * Same fields as the primary-item action apart from the id name, kept as its own type so
     * handlers can match them separately.
     */
    data class OnCategorySecondaryItemSelected(
        val categorySecondaryId: Int,
        val categoryName: String,
        val colorResName: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime
    ) : SharedLedgerReportUiAction()

    data class OnDateItemSelected(
        val dateText: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime
    ) : SharedLedgerReportUiAction()
}
