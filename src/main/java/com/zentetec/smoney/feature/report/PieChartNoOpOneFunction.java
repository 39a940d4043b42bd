/*
 * Forwards invoke to noOpActionOne of the pie chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class PieChartNoOpOneFunction implements Function0 {

    public PieChartNoOpOneFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportPieChartContentKt$PieChartPreviewSlot.noOpActionOne();
    }

    public PieChartNoOpOneFunction(int i) {
    }
}
