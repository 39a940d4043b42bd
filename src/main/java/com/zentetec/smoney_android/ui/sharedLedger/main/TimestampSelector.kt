/*
 * Function object that returns a member info's timestamp, for example as a sort key.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.model.network.SharedLedgerMemberState

object TimestampSelector : (SharedLedgerMemberState.Data.Info) -> Long {
    override fun invoke(info: SharedLedgerMemberState.Data.Info) = info.timestamp
}
