package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls CalendarScreenContentLambda.onActionClick() on every invoke and returns its
 * result.
 */
public final class CalendarSlotProviderA implements Function0 {
    public CalendarSlotProviderA() {

    }

    public CalendarSlotProviderA(int i) {

    }

    @Override
    public final Object invoke() {

       return CalendarScreenContentLambda.onActionClick();
    }

}
