package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for an empty callback of the pie chart screen; every invoke does nothing and returns
 * Unit.
 */
public final class PieChartScreenSlotE implements Function0 {
    public PieChartScreenSlotE() {

    }

    public PieChartScreenSlotE(int i) {

    }

    @Override
    public final Object invoke() {

       return Unit.INSTANCE;
    }

}
