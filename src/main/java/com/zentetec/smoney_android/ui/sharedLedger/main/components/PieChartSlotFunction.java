package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PieChartSlotFunction implements Function1 {
    public PieChartSlotFunction() {

    }

    public PieChartSlotFunction(int i) {

    }


    @Override
    public final Object invoke(Object p1) {

       // The pie chart preview's chart callback: the PieChart is ignored and nothing happens.
       return Unit.INSTANCE;
    }

}
