/*
 * Passes a PieChart to ReportPieChartContentKt.animateReportPieChart through Function1; a non-null
 * argument of another type throws ClassCastException at the cast.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartMapper implements Function1 {

    public ReportPieChartMapper() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ReportPieChartContentKt.animateReportPieChart((PieChart)chart);
    }

    public ReportPieChartMapper(int i) {
    }
}
