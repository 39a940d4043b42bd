/*
 * Forwards a PieChart received through the one-argument Kotlin function interface to
 * ComposableSingletons$ReportPieChartKt$Lambda.onPieChartClick and returns its result; other
 * argument types throw ClassCastException.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartComposableFactory implements Function1 {
    public PieChartComposableFactory() {
    }

    public PieChartComposableFactory(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportPieChartKt$Lambda.onPieChartClick((PieChart) obj);
    }
}
