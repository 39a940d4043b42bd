/*
 * Casts its only argument to LineChart and returns LineChartKt.animateChart's result; a
 * non-LineChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class LineChartInitializer implements Function1 {
    public LineChartInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LineChartKt.animateChart((LineChart) obj);
    }

    public LineChartInitializer(int i) {
    }
}
