package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BarChartSetup implements Function1 {
    public BarChartSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds no state, so one instance can serve any number of invocations. As BarChart's
        // default update does, it animates the chart's Y values for 500 ms.
        ((BarChart) obj).animateY(500, Easing.EaseInSine);
        return Unit.INSTANCE;
    }

    public BarChartSetup(int i) {
    }
}
