/*
 * Casts its argument to LineChart and returns LineChartScreenContentLambda.onLineChartClick's
 * result; a non-LineChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class LineChartScreenFormatter implements Function1 {
    public LineChartScreenFormatter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LineChartScreenContentLambda.onLineChartClick((LineChart) obj);
    }

    public LineChartScreenFormatter(int i) {
    }
}
