/*
 * Maps each emitted user to its money token, so collectors get one string per user, in order and
 * with repeats kept.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MoneyTokenFlow(
    private val source: Flow<User>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.map { it.moneyToken }.collect(collector)
    }
}
