/*
 * Casts its only argument to PieChart and returns PieChartScreenKt.animateHeaderPieChart's result;
 * a non-PieChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartScreenSetup implements Function1 {
    public PieChartScreenSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartScreenKt.animateHeaderPieChart((PieChart) obj);
    }

    public PieChartScreenSetup(int i) {
    }
}
