/*
 * Casts its argument to PieChart and returns PieChartScreenContentLambda.onPieChartClick's result;
 * a non-PieChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartColorFormatter implements Function1 {
    public PieChartColorFormatter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartScreenContentLambda.onPieChartClick((PieChart) obj);
    }

    public PieChartColorFormatter(int i) {
    }
}
