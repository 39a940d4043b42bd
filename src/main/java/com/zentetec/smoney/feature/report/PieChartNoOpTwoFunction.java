/*
 * Forwards invoke to noOpActionTwo of the pie chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class PieChartNoOpTwoFunction implements Function0 {

    public PieChartNoOpTwoFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportPieChartContentKt$PieChartPreviewSlot.noOpActionTwo();
    }

    public PieChartNoOpTwoFunction(int i) {
    }
}
