/*
 * Runs the click callback once per emitted value, whatever the Boolean is.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

internal class ConsumptionDetailClickCollector(
    private val onClick: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onClick()
    }
}
