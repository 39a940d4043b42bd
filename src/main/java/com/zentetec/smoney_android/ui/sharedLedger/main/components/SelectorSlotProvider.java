/*
 * A no-argument callback that returns whatever SelectorViewLambda.emptyAction produces on each
 * call. It keeps no state of its own.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function0;

public final class SelectorSlotProvider implements Function0 {
    public SelectorSlotProvider() {

    }

    public SelectorSlotProvider(int i) {

    }
    @Override
    public final Object invoke() {

       return SelectorViewLambda.emptyAction();
    }

}
