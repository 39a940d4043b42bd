/*
 * Runs action once per emission, ignoring the emitted Boolean.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleCollector(private val action: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        action()
    }
}
