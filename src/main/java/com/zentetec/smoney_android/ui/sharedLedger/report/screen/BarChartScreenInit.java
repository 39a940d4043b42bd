/*
 * Casts its only argument to BarChart and returns BarChartScreenKt.animateBarChart's result; the
 * int constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartScreenInit implements Function1 {
    public BarChartScreenInit() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BarChartScreenKt.animateBarChart((BarChart) obj);
    }

    public BarChartScreenInit(int i) {
    }
}
