/*
 * Maps a number flow to booleans, with true where a value truncates to zero, by wrapping each
 * collector in IntToBooleanCollector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntToBooleanFlow(val flow: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IntToBooleanCollector(collector))
    }
}
