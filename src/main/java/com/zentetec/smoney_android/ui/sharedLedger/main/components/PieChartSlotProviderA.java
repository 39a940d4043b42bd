package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartLambda.emptyAction() on every invoke and returns its result.
 */
public final class PieChartSlotProviderA implements Function0 {
    public PieChartSlotProviderA() {

    }

    public PieChartSlotProviderA(int i) {

    }
    @Override
    public final Object invoke() {

       return PieChartLambda.emptyAction();
    }

}
