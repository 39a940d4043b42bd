/*
 * Routes a LineChart to onLineChartEvent of the line chart preview slot singleton as a Kotlin
 * Function1, returning that method's result unchanged to the caller.
 */
package com.zentetec.smoney.feature.report;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class ReportLineChartEventMapper implements Function1 {

    public ReportLineChartEventMapper() {
    }

    @Override
    public final Object invoke(Object chart) {
        return ComposableSingletons$ReportLineChartContentKt$LineChartPreviewSlot.onLineChartEvent((LineChart)chart);
    }

    public ReportLineChartEventMapper(int i) {
    }
}
