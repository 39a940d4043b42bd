/*
 * Fills the screen with a column on the theme background that holds PieChartScreen. It passes a UI
 * resource spanning the current month, plus a fixed member list and language.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerMemberData
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerPieChartItemData

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

internal object PieChartScreenContentLambda {
    @Composable
    fun PieChartContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The month bounds come from truncatedTo(DAYS), which zeroes the time of day, followed
            // by the first-day and last-day adjusters. If now is the 17th at 15:42, the range runs
            // from the 1st at 00:00 to the month's last day, the 28th to 31st, also at 00:00. The
            // trailing lambdas follow named arguments, so they bind by position to the parameters
            // after sharedLedgerLanguage. Reordering those parameters would silently reassign
            // them.
            PieChartScreen(
                modifier = Modifier.fillMaxSize(),
                uiResource = SharedLedgerMainPieChartUIResource(
                    firstDayDateInMonth = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                        .with(TemporalAdjusters.firstDayOfMonth()),
                    lastDayDateInMonth = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                        .with(TemporalAdjusters.lastDayOfMonth()),
                    itemDict = sharedLedgerPieChartItemData,
                    selectIsIncomeValue = true,
                    dateTotalIncomeAmount = 30000.0,
                    dateTotalExpenseAmount = 45000.0
                ),
                memberSpecses = sharedLedgerMemberData,
                sharedLedgerLanguage = LanguageValue.TraditionalChinese, // Traditional Chinese로 설정
                // 아홉 개의 콜백은 모두 아무 동작도 하지 않습니다.
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}
