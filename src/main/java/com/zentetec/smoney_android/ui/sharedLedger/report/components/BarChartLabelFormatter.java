package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.components.AxisBase;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function2;

public final class BarChartLabelFormatter implements Function2 {
    public BarChartLabelFormatter() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts must succeed, the first argument a Float and the second an AxisBase,
        // otherwise ClassCastException is thrown. The axis is unused; the value is a 0-100
        // percent, so 25f reads "25%".
        AxisBase axis = (AxisBase) obj2;
        return NumberFormat.getPercentInstance().format((Float) obj / 100.0);
    }

    public BarChartLabelFormatter(int i) {
    }
}
