/*
 * Defines, as a sealed hierarchy, every user event the report screen can raise, so a `when` over
 * it can be checked for exhaustiveness. Each case carries only the data its change needs: moving
 * or resizing the date range, switching amount or chart type, toggling sort order in the detail
 * lists, and picking a category or date item together with its period bounds.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import java.time.ZonedDateTime

sealed class ReportUiAction {
    data class OnDateRangeChanged(
        val isPrevious: Boolean,
        val info: ReportDateInfo
    ) : ReportUiAction()

    /**
     * The custom start and end dates are nullable, so a range type can be sent without custom
     * bounds.
     */
    data class OnRangeTypeChanged(
        val type: RangeType,
        val customStartDate: ZonedDateTime?,
        val customEndDate: ZonedDateTime?,
        val info: ReportDateInfo
    ) : ReportUiAction()

    data class OnAmountTypeChanged(
        val type: AmountType,
        val previousBookkeepType: BookkeepTypeValue
    ) : ReportUiAction()

    data class OnChartTypeChanged(val type: ChartType) : ReportUiAction()
    data class OnDetailBottomSheetSortChanged(val isSortDESC: Boolean) : ReportUiAction()
    /**
     * Because of the defaults, LoadDate(date) alone means a month range with no custom bounds.
     */
    data class LoadDate(
        val date: ZonedDateTime,
        val rangeType: RangeType = RangeType.Month,
        val customStartDate: ZonedDateTime? = null,
        val customEndDate: ZonedDateTime? = null
    ) : ReportUiAction()

    data class OnCategoryDetailSortChanged(val isSortDESC: Boolean) : ReportUiAction()
    data class OnConsumptionDetailSortChanged(val isSortDESC: Boolean) : ReportUiAction()
    data class OnDateDetailSortChanged(val isSortDESC: Boolean) : ReportUiAction()
    data class OnCategoryPrimaryItemSelected(
        val categoryPrimaryId: Int,
        val categoryName: String,
        val colorResName: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val totalAmount: Double
    ) : ReportUiAction()

    /**
     * Has the same fields as the primary case apart from the id.
     */
    data class OnCategorySecondaryItemSelected(
        val categorySecondaryId: Int,
        val categoryName: String,
        val colorResName: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val totalAmount: Double
    ) : ReportUiAction()

    data class OnDateItemSelected(
        val dateText: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime
    ) : ReportUiAction()
}
