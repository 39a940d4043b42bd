/*
 * Casts its only argument to PieChart and returns PieChartScreenKt.animatePieChart's result; the
 * int constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartScreenUpdater implements Function1 {
    public PieChartScreenUpdater() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartScreenKt.animatePieChart((PieChart) obj);
    }

    public PieChartScreenUpdater(int i) {
    }
}
