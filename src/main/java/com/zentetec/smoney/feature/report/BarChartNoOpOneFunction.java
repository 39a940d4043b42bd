/*
 * Forwards invoke to noOpActionOne of the bar chart preview slot singleton, giving a stateless
 * Kotlin Function0 for that call.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class BarChartNoOpOneFunction implements Function0 {

    public BarChartNoOpOneFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportBarChartContentKt$BarChartPreviewSlot.noOpActionOne();
    }

    public BarChartNoOpOneFunction(int i) {
    }
}
