/*
 * Adapts ComposableSingletons$ReportBarChartKt$Lambda.onChartClick to the one-argument Kotlin
 * function interface by casting the argument to BarChart and returning the call's result.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class ReportBarChartFunction implements Function1 {
    public ReportBarChartFunction() {
    }

    public ReportBarChartFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportBarChartKt$Lambda.onChartClick((BarChart) obj);
    }
}
