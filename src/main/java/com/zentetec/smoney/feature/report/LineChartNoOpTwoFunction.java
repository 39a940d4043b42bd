/*
 * Forwards invoke to noOpActionTwo of the line chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class LineChartNoOpTwoFunction implements Function0 {

    public LineChartNoOpTwoFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportLineChartContentKt$LineChartPreviewSlot.noOpActionTwo();
    }

    public LineChartNoOpTwoFunction(int i) {
    }
}
