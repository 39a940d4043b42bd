/*
 * Wraps a flow of arbitrary values and passes downstream only OnCalendarSelectDateChanged actions,
 * dropping everything else in order.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow4(val some: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>): Unit {
        some.collect {
            // 只向下游传递日历选中日期的变化。
            if (it is HomeUiAction.OnCalendarSelectDateChanged) collector.emit(it)
        }
    }
}
