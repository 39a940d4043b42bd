package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that invokes [onClick] when a value is emitted.
 */
class CategoryClickCollector(private val onClick: () -> Unit) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored, so both true and false invoke onClick.
     */
    override suspend fun emit(value: Boolean) = onClick()
}
