/*
 * Casts its only argument to BarChart and returns BarChartScreenKt.animateHeaderChart's result; a
 * non-BarChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartScreenSetup implements Function1 {
    public BarChartScreenSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BarChartScreenKt.animateHeaderChart((BarChart) obj);
    }

    public BarChartScreenSetup(int i) {
    }
}
