/*
 * Casts its only argument to PieChart and returns PieChartKt.animatePieChartY's result; a
 * non-PieChart argument throws ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartInitializer implements Function1 {
    public PieChartInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartKt.animatePieChartY((PieChart) obj);
    }

    public PieChartInitializer(int i) {
    }
}
