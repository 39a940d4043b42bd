/*
 * Wraps ReportBarChartKt.animateChartY as a one-argument Kotlin function: invoke casts its
 * argument to BarChart and returns whatever that call returns.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartSetupFunction implements Function1 {
    public BarChartSetupFunction() {
    }

    public BarChartSetupFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ReportBarChartKt.animateChartY((BarChart) obj);
    }
}
