package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls CalendarScreenContentLambda.onMemberClick() on every invoke and returns its
 * result.
 */
public final class CalendarSlotProviderC implements Function0 {
    public CalendarSlotProviderC() {

    }

    public CalendarSlotProviderC(int i) {

    }

    @Override
    public final Object invoke() {

       return CalendarScreenContentLambda.onMemberClick();
    }

}
