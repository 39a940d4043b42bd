package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartLambda.emptyCallback() on every invoke and returns its result.
 */
public final class PieChartSlotProviderC implements Function0 {
    public PieChartSlotProviderC() {

    }

    public PieChartSlotProviderC(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartLambda.emptyCallback();
    }

}
