/*
 * Passes a BarChart to ReportBarChartContentKt.animateReportChart through Function1; a non-null
 * argument of another type throws ClassCastException at the cast.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class ReportBarChartConfigurer implements Function1 {

    public ReportBarChartConfigurer() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ReportBarChartContentKt.animateReportChart((BarChart)chart);
    }

    public ReportBarChartConfigurer(int i) {
    }
}
