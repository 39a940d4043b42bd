/*
 * Collecting this collects the User source and emits, for each user, whether that user's money
 * token is blank.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoneyTokenBlankFlow(
    private val source: Flow<User>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(MoneyTokenBlankCollector(collector))
}
