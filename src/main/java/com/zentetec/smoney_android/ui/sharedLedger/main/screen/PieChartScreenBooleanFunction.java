package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PieChartScreenBooleanFunction implements Function1 {

    public PieChartScreenBooleanFunction() {

    }

    public PieChartScreenBooleanFunction(int i) {

    }

    @Override
    public final Object invoke(Object p1) {

       // The interval callback is empty: the Boolean is ignored.
       return Unit.INSTANCE;


    }

}
