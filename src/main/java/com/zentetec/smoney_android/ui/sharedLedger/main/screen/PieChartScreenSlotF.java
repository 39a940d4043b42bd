package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onSortClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotF implements Function0 {
    public PieChartScreenSlotF() {

    }

    public PieChartScreenSlotF(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onSortClick();
    }

}
