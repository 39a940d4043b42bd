package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onFilterClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotE implements Function0 {
    public PieChartScreenSlotE() {

    }

    public PieChartScreenSlotE(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onFilterClick();
    }

}
