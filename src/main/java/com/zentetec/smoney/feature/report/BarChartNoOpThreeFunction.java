/*
 * Forwards invoke to noOpActionThree of the bar chart preview slot singleton, so it can be passed
 * as a stateless Kotlin Function0.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class BarChartNoOpThreeFunction implements Function0 {

    public BarChartNoOpThreeFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportBarChartContentKt$BarChartPreviewSlot.noOpActionThree();
    }

    public BarChartNoOpThreeFunction(int i) {
    }
}
