package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for an empty callback; every invoke does nothing and returns Unit.
 */
public final class CalendarSlotProviderC implements Function0 {
    public CalendarSlotProviderC() {

    }

    public CalendarSlotProviderC(int i) {

    }

    @Override
    public final Object invoke() {

       return Unit.INSTANCE;
    }

}
