/*
 * Casts its one argument to Integer and forwards it to
 * ComposableSingletons$ReportPieChartKt$Lambda.ignoreIndex, returning that call's result
 * unchanged.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartIntComposable implements Function1 {
    public ReportPieChartIntComposable() {
    }

    public ReportPieChartIntComposable(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportPieChartKt$Lambda.ignoreIndex((Integer) obj);
    }
}
