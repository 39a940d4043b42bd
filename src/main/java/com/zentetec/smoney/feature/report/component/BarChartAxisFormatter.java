/*
 * Adapts ReportBarChartKt.formatPercentLabel to the two-argument Kotlin function interface by
 * casting the first argument to Float and the second to AxisBase.
 */
package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.components.AxisBase;

import kotlin.jvm.functions.Function2;

public final class BarChartAxisFormatter implements Function2 {
    public BarChartAxisFormatter() {
    }

    public BarChartAxisFormatter(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type throws ClassCastException here, before the delegate runs.
        return ReportBarChartKt.formatPercentLabel((Float) obj, (AxisBase) obj2);
    }
}
