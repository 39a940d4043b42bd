/*
 * Hands a BarChart to ReportBarChartContentKt.animateHeaderChart through Function1; the argument
 * is cast first, so a non-null non-BarChart throws ClassCastException.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class ReportBarChartBinder implements Function1 {

    public ReportBarChartBinder() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ReportBarChartContentKt.animateHeaderChart((BarChart)chart);
    }

    public ReportBarChartBinder(int i) {
    }
}
