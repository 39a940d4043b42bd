/*
 * Forwards invoke to noOpActionTwo of the bar chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class BarChartNoOpTwoFunction implements Function0 {

    public BarChartNoOpTwoFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportBarChartContentKt$BarChartPreviewSlot.noOpActionTwo();
    }

    public BarChartNoOpTwoFunction(int i) {
    }
}
