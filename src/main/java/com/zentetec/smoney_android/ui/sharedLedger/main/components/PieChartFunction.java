/*
 * Casts its argument to the MPAndroidChart PieChart and returns whatever PieChartKt.animateOnLoad
 * gives for it. It holds no state.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartFunction implements Function1 {
    public PieChartFunction() {

    }

    public PieChartFunction(int i) {

    }

    @Override
    public final Object invoke(Object p1) {

       return PieChartKt.animateOnLoad((PieChart) p1);
    }

}
