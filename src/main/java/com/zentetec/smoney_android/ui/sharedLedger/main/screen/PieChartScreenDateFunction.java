package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PieChartScreenDateFunction implements Function1 {
    public PieChartScreenDateFunction() {

    }

    public PieChartScreenDateFunction(int i) {

    }


    @Override
    public final Object invoke(Object p1) {

       // The pie chart screen's empty onSelectorDateChanged: the date is ignored and nothing
       // happens.
       return Unit.INSTANCE;
    }

}
