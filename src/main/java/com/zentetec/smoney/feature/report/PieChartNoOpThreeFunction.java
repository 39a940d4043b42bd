/*
 * Forwards invoke to noOpActionThree of the pie chart preview slot singleton, so it can be passed
 * as a stateless Kotlin Function0.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class PieChartNoOpThreeFunction implements Function0 {

    public PieChartNoOpThreeFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportPieChartContentKt$PieChartPreviewSlot.noOpActionThree();
    }

    public PieChartNoOpThreeFunction(int i) {
    }
}
