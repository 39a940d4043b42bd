/*
 * Calls the dismiss callback on every value it receives and ignores the value itself.
 */
package com.zentetec.smoney.feature.subscription

import kotlinx.coroutines.flow.FlowCollector

internal class VipDismissCollector(
    private val onDismissRequest: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onDismissRequest()
    }
}
