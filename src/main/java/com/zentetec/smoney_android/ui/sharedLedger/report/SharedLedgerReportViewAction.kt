/*
 * Callback interface through which the report UI forwards a dismiss request.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

interface SharedLedgerReportViewAction {
    fun onDismissRequest()
}
