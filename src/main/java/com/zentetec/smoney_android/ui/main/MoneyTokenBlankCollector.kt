/*
 * Maps each emitted User to whether its money token is blank and passes that downstream.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class MoneyTokenBlankCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<User> {
    override suspend fun emit(value: User) = collector.emit(value.moneyToken.isBlank())
}
