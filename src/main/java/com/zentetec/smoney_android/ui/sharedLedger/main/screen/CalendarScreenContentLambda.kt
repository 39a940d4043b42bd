/*
 * Fills the screen with a column on the theme background that holds CalendarScreen, fed with a
 * fixed UI resource, member list and language. Each callback passed is a reference to a private
 * function with an empty body, so taps and date changes have no effect here.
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
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainCalendarUIResource
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerCalendarItemData
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerMemberData

import java.time.ZonedDateTime

internal object CalendarScreenContentLambda {
    @Composable
    fun CalendarContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = SMoneyTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The unnamed 0 binds by position to CalendarScreen's third parameter. Kotlin allows
            // this only because the named arguments before it are in declaration order, so
            // reordering those parameters would move the 0 to another slot. ZonedDateTime.now() is
            // read on each recomposition, so the shown month follows the device clock and zone.
            CalendarScreen(
                modifier = Modifier.fillMaxSize(),
                uiResource = SharedLedgerMainCalendarUIResource(
                    yearMonth = ZonedDateTime.now(),
                    itemList = sharedLedgerCalendarItemData,
                    selectedDateItemList = emptyList(),
                    selectIsIncomeValue = true,
                    dateTotalIncomeAmount = 30000.0,
                    dateTotalExpenseAmount = 45000.0
                ),
                memberSpecses = sharedLedgerMemberData,
                0,
                sharedLedgerLanguage = LanguageValue.TraditionalChinese, // Traditional Chinese로 설정
                onSearchClick = ::onSearchClick,
                onMenuClick = ::onMenuClick,
                onActionClick = ::onActionClick,
                onDateChange = ::onDateChange
            )
        }
    }

    private fun onSearchClick() {}
    private fun onMenuClick() {}
    private fun onActionClick() {}
    /**
     * Takes a ZonedDateTime so that its reference fits the onDateChange argument, and the value it
     * receives is discarded.
     */
    private fun onDateChange(yearMonth: ZonedDateTime) {}
}
