/*
 * Hands a PieChart to ReportPieChartContentKt.animateHeaderPieChart through Function1; a non-null
 * argument of another type throws ClassCastException at the cast.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartLabelMapper implements Function1 {

    public ReportPieChartLabelMapper() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ReportPieChartContentKt.animateHeaderPieChart((PieChart)chart);
    }

    public ReportPieChartLabelMapper(int i) {
    }
}
