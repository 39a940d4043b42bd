package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartSetup implements Function1 {
    public BarChartSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds no state, so one instance can serve any number of invocations.
        return BarChartKt.animateChart((BarChart) obj);
    }

    public BarChartSetup(int i) {
    }
}
