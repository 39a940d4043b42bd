/*
 * Maps an integer flow to booleans that are true when a value falls below the last one seen. The
 * shared previous reference keeps that value across collections: with previous at 5, the values 3
 * and 4 give true, then false.
 */
package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDecreaseFlow(
    private val upstream: Flow<Int>,
    private val previous: Ref.IntRef
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReportDecreaseCollector(collector, previous))
    }
}
