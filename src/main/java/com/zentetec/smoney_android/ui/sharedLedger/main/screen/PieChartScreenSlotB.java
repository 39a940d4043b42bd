package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onSettingsClick() on every invoke and returns
 * its result.
 */
public final class PieChartScreenSlotB implements Function0 {
    public PieChartScreenSlotB() {

    }

    public PieChartScreenSlotB(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onSettingsClick();
    }

}
