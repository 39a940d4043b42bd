/*
 * Forwards invoke to noOpActionOne of the line chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class LineChartNoOpOneFunction implements Function0 {

    public LineChartNoOpOneFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportLineChartContentKt$LineChartPreviewSlot.noOpActionOne();
    }

    public LineChartNoOpOneFunction(int i) {
    }
}
