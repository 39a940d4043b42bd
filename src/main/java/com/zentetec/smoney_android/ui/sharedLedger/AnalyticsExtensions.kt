/*
 * Extension functions on AnalyticsHelper that turn shared-ledger UI actions into analytics events
 * with fixed names. Each one builds an AnalyticsEvent and passes it straight to logEvent. Some
 * events carry only a name. Others add a single "from" parameter whose value comes from the
 * arguments, such as an amount type's itemId or a boolean mapped to one of two strings.
 */
package com.zentetec.smoney_android.ui.sharedLedger

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType

fun AnalyticsHelper.logSharedLedgerHomeScreenOpened() = logEvent(AnalyticsEvent("shared_home_page"))
fun AnalyticsHelper.logInviteMemberScreenOpened() = logEvent(AnalyticsEvent("shared_invite_page"))
fun AnalyticsHelper.logSuccessInvited() = logEvent(AnalyticsEvent("shared_invite_success"))
fun AnalyticsHelper.logInviteMessageSent() = logEvent(AnalyticsEvent("shared_invite_send"))
fun AnalyticsHelper.logEditMemberButtonClicked() = logEvent(AnalyticsEvent("shared_member_edit"))
fun AnalyticsHelper.logMemberDeleted() = logEvent(AnalyticsEvent("shared_member_delete"))
/**
 * The two booleans pick the name and the parameter independently, so hiding another member's view
 * logs shared_member_view_off with from=other.
 */
fun AnalyticsHelper.logMemberViewStateChanged(isVisible: Boolean, isMyself: Boolean) = logEvent(
    AnalyticsEvent(
        if (isVisible) "shared_member_view_on" else "shared_member_view_off",
        "from",
        if (isMyself) "owner" else "other"
    )
)

fun AnalyticsHelper.logAmountTypeChanged(amountType: AmountType) =
    logEvent(AnalyticsEvent("shared_report_type", "from", amountType.itemId))

fun AnalyticsHelper.logMemberManagementOpenedFrom(screen: String) =
    logEvent(AnalyticsEvent("shared_member_control", "from", screen))

/**
 * The argument is the target view: true logs from=piechart and false logs from=calendar.
 */
fun AnalyticsHelper.logMainViewTypeChanged(isIntentToPieChart: Boolean) = logEvent(
    AnalyticsEvent(
        "shared_view_switch",
        "from",
        if (isIntentToPieChart) "piechart" else "calendar"
    )
)

fun AnalyticsHelper.logReportScreenOpenedFromPieChartHoleClicked() =
    logEvent(AnalyticsEvent("shared_report_balance"))

/**
 * As a when expression with no else, every BookkeepTypeValue case must be mapped to an event name.
 * For example, opening income from a label logs shared_report_income with from=label.
 */
fun AnalyticsHelper.logReportScreenOpened(
    bookkeepTypeValue: BookkeepTypeValue,
    isClickLabel: Boolean
) = logEvent(
    AnalyticsEvent(
        when (bookkeepTypeValue) {
            BookkeepTypeValue.EXPENSE -> "shared_report_expense"
            BookkeepTypeValue.INCOME -> "shared_report_income"
        },
        "from",
        if (isClickLabel) "label" else "pie"
    )
)

/**
 * This overload takes no arguments and logs the plain report open with no parameter.
 */
fun AnalyticsHelper.logReportScreenOpened() = logEvent(AnalyticsEvent("shared_report"))

/**
 * The range picks the event name and the amount type supplies the from value, so SixMonth logs
 * shared_report_time_half_year.
 */
fun AnalyticsHelper.logReportRangeTypeChanged(
    amountType: AmountType,
    rangeType: RangeType
) = logEvent(
    AnalyticsEvent(
        when (rangeType) {
            RangeType.Month -> "shared_report_time_month"
            RangeType.SixMonth -> "shared_report_time_half_year"
            RangeType.Year -> "shared_report_time_year"
            RangeType.Custom -> "shared_report_time_custom"
        },
        "from",
        amountType.itemId
    )
)

fun AnalyticsHelper.logChartIconClicked(amountType: AmountType) =
    logEvent(AnalyticsEvent("shared_report_switch_chart", "from", amountType.itemId))

/**
 * true logs from=month and false logs from=all.
 */
fun AnalyticsHelper.logBalanceTypeChanged(isMonthInterval: Boolean) =
    logEvent(
        AnalyticsEvent(
            "shared_balance_switch",
            "from",
            if (isMonthInterval) "month" else "all"
        )
    )
