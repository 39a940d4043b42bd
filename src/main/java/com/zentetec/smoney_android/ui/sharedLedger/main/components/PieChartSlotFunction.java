package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartSlotFunction implements Function1 {
    public PieChartSlotFunction() {

    }

    public PieChartSlotFunction(int i) {

    }


    @Override
    public final Object invoke(Object p1) {

       // Passes the PieChart to PieChartLambda.onChartSelected; any other argument type throws
       // ClassCastException.
       return PieChartLambda.onChartSelected((PieChart) p1);
    }

}
