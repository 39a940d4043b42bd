/*
 * Routes a BarChart to onBarChartEvent of the bar chart preview slot singleton as a Kotlin
 * Function1 and returns that method's result unchanged.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class ReportBarChartEventMapper implements Function1 {

    public ReportBarChartEventMapper() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ComposableSingletons$ReportBarChartContentKt$BarChartPreviewSlot.onBarChartEvent((BarChart)chart);
    }

    public ReportBarChartEventMapper(int i) {
    }
}
