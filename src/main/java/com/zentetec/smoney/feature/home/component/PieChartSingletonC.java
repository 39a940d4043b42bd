package com.zentetec.smoney.feature.home.component;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

/* Purpose: Passes the chart view to the shared press handler. */
public final class PieChartSingletonC implements Function1 {
    public PieChartSingletonC() {
    }

    public PieChartSingletonC(int i) {
    }

    /**
     * A non-PieChart argument throws ClassCastException, while a null one passes through the cast.
     */
    @Override
    public Object invoke(Object obj) {
        return ComposableSingletons$PieChartKt$Lambda.onChartPress((PieChart) obj);
    }
}
