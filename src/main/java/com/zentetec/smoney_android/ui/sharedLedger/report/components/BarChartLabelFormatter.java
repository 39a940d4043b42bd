package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.components.AxisBase;

import kotlin.jvm.functions.Function2;

public final class BarChartLabelFormatter implements Function2 {
    public BarChartLabelFormatter() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts must succeed, the first argument a Float and the second an AxisBase,
        // otherwise ClassCastException is thrown.
        return BarChartKt.formatPercent((Float) obj, (AxisBase) obj2);
    }

    public BarChartLabelFormatter(int i) {
    }
}
