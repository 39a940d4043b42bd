package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

private class CategoryDetailSelectCollector(
    private val onSelect: () -> Unit,
) : FlowCollector<Boolean> {
    // Upstream is already filtered to true values, so every emission triggers the callback.
    override suspend fun emit(value: Boolean) {
        onSelect()
    }
}
