/*
 * Hands a LineChart to ReportLineChartContentKt.configureLineChart through Function1; a non-null
 * argument of another type throws ClassCastException at the cast.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class ReportLineChartBinder implements Function1 {

    public ReportLineChartBinder() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ReportLineChartContentKt.configureLineChart((LineChart)chart);
    }

    public ReportLineChartBinder(int i) {
    }
}
