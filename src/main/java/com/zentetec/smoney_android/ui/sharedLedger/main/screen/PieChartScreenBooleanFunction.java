package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function1;

public final class PieChartScreenBooleanFunction implements Function1 {

    public PieChartScreenBooleanFunction() {

    }

    public PieChartScreenBooleanFunction(int i) {

    }

    @Override
    public final Object invoke(Object p1) {

       // Expects a Boolean. Null passes the cast unchanged, and any other type throws
       // ClassCastException.
       return PieChartScreenContentLambda.onToggleSelection((Boolean)p1);


    }

}
