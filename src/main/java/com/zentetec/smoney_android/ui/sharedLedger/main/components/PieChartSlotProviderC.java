package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for an empty callback of the pie chart preview; every invoke does nothing and returns
 * Unit.
 */
public final class PieChartSlotProviderC implements Function0 {
    public PieChartSlotProviderC() {

    }

    public PieChartSlotProviderC(int i) {

    }

    @Override
    public final Object invoke() {

       return Unit.INSTANCE;
    }

}
