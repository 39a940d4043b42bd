/*
 * Casts its argument to BarChart and returns BarChartScreenContentLambda.onBarChartClick's result;
 * a non-BarChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartScreenFormatter implements Function1 {
    public BarChartScreenFormatter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BarChartScreenContentLambda.onBarChartClick((BarChart) obj);
    }

    public BarChartScreenFormatter(int i) {
    }
}
