package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarDateFunction implements Function1 {
    public CalendarDateFunction() {

    }

    public CalendarDateFunction(int i) {

    }


    @Override
    public final Object invoke(Object p1) {

       // The calendar screen's empty onDateChange: the date is ignored and nothing happens.
       return Unit.INSTANCE;
    }

}
