/*
 * Defines the closed set of actions for the shared ledger main screen, split between database
 * loads and view events.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime

/**
 * Because the class is sealed, a when over these actions can be checked for exhaustiveness, so
 * adding a subtype forces each such when to handle it.
 */
sealed class SharedLedgerMainUiAction {
    //DB
    object LoadDB : SharedLedgerMainUiAction()

    object GetMemberState : SharedLedgerMainUiAction()

    /**
     * Member details arrive as three separate lists, not as one list of records.
     */
    data class LoadMembers(val avatars : List<String>,val emails : List<String>,val userIds : List<String>) : SharedLedgerMainUiAction()

    //View
    data class OnMemberVisibilityChanged(val data : Map<String,Boolean>) : SharedLedgerMainUiAction()

    data class OnPieChartSelectDateChanged(val date : ZonedDateTime) : SharedLedgerMainUiAction()

    data class OnPieChartAmountIntervalChanged(val isMonthInterval: Boolean) : SharedLedgerMainUiAction()

    data class OnCalendarSelectDateChanged(val date : ZonedDateTime) : SharedLedgerMainUiAction()

    /**
     * Identifies the removed member only by user id.
     */
    data class OnMemberRemoved(val userId : String) : SharedLedgerMainUiAction()


}
