package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * For every emitted value, switches to the auto bookkeeping flow mapped together with that value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T, R> Flow<Int>.flatMapLatestInvoiceAutoBookkeep(
	invoiceAutoBookkeepFlow: Flow<T>,
	transform: suspend (T, Int) -> R,
): Flow<R> = flatMapLatest { value ->
	invoiceAutoBookkeepFlow.map { transform(it, value) }
}
