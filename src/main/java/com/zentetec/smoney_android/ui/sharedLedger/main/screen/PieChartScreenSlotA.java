package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onBackClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotA implements Function0 {
    public PieChartScreenSlotA() {

    }

    public PieChartScreenSlotA(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onBackClick();
    }

}
