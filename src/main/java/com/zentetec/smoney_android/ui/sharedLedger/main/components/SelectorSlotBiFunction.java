/*
 * A two-argument callback that casts both arguments to Integer and returns
 * SelectorViewLambda.onRangeChanged's result. It keeps the order: first argument first.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function2;

public final class SelectorSlotBiFunction implements Function2 {
    public SelectorSlotBiFunction() {

    }

    public SelectorSlotBiFunction(int i) {

    }
    @Override
    public final Object invoke(Object p1, Object p2) {

       return SelectorViewLambda.onRangeChanged((Integer) p1, (Integer) p2);
    }

}
