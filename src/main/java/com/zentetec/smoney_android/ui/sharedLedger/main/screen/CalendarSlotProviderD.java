package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for the calendar screen's empty onSearchClick; every invoke does nothing and returns
 * Unit.
 */
public final class CalendarSlotProviderD implements Function0 {
    public CalendarSlotProviderD() {

    }

    public CalendarSlotProviderD(int i) {

    }

    @Override
    public final Object invoke() {

       return Unit.INSTANCE;
    }

}
