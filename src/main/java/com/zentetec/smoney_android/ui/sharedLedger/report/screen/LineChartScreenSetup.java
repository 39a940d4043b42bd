/*
 * Casts its only argument to LineChart and returns LineChartScreenKt.animateChart's result; the
 * int constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class LineChartScreenSetup implements Function1 {
    public LineChartScreenSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LineChartScreenKt.animateChart((LineChart) obj);
    }

    public LineChartScreenSetup(int i) {
    }
}
