/*
 * Collects booleans by running the stored callback once for each emitted value, whatever that
 * value is.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import kotlinx.coroutines.flow.FlowCollector

class InvokeOnTrue(private val onTrue: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onTrue()
    }

}
