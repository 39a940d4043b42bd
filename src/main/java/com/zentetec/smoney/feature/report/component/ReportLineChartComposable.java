/*
 * Forwards a LineChart received through the one-argument Kotlin function interface to
 * ComposableSingletons$ReportLineChartKt$Lambda.onLineChartClick and returns its result; other
 * argument types throw ClassCastException.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class ReportLineChartComposable implements Function1 {
    public ReportLineChartComposable() {
    }

    public ReportLineChartComposable(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportLineChartKt$Lambda.onLineChartClick((LineChart) obj);
    }
}
