package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls CalendarScreenContentLambda.onSearchClick() on every invoke and returns its
 * result.
 */
public final class CalendarSlotProviderD implements Function0 {
    public CalendarSlotProviderD() {

    }

    public CalendarSlotProviderD(int i) {

    }

    @Override
    public final Object invoke() {

       return CalendarScreenContentLambda.onSearchClick();
    }

}
