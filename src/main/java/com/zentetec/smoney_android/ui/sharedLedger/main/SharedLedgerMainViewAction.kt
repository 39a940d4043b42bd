/*
 * Declares callbacks for dismissing the shared ledger main screen and opening its report screen
 * with member data and a date.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime

interface SharedLedgerMainViewAction {

    fun onDismissRequest()

    fun intentToReportScreen(membersData: Map<String, Member>,zonedDateTime: ZonedDateTime)

    /**
     * This overload also passes a segment string.
     */
    fun intentToReportScreen(membersData: Map<String, Member>,segment : String, zonedDateTime: ZonedDateTime)
}
