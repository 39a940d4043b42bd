/*
 * Routes a PieChart to onPieChartEvent of the pie chart preview slot singleton as a Kotlin
 * Function1, returning that method's result unchanged to the caller.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartEventMapper implements Function1 {

    public ReportPieChartEventMapper() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ComposableSingletons$ReportPieChartContentKt$PieChartPreviewSlot.onPieChartEvent((PieChart)chart);
    }

    public ReportPieChartEventMapper(int i) {
    }
}
