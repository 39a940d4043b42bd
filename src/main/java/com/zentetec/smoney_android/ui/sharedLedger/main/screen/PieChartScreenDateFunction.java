package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class PieChartScreenDateFunction implements Function1 {
    public PieChartScreenDateFunction() {

    }

    public PieChartScreenDateFunction(int i) {

    }


    @Override
    public final Object invoke(Object p1) {

       // The argument must be a j$.time.ZonedDateTime. A java.time.ZonedDateTime is a different
       // class and fails this cast.
       return PieChartScreenContentLambda.onDateChange((ZonedDateTime)p1);
    }

}
