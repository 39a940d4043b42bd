/*
 * Wraps ReportLineChartKt.animateChart as a one-argument Kotlin function: invoke casts its
 * argument to LineChart and returns whatever that call returns.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class ReportLineChartFunction implements Function1 {
    public ReportLineChartFunction() {
    }

    public ReportLineChartFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ReportLineChartKt.animateChart((LineChart) obj);
    }
}
