/*
 * Accepts one Integer and returns Unit with no other effect, acting as a do-nothing callback for
 * int values.
 */
package com.zentetec.smoney_android.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainIntConsumerLambda implements Function1 {
    public MainIntConsumerLambda() {
    }

    /**
     * The value is discarded, but a null argument still throws NullPointerException at the
     * unboxing, and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object v) {
        // The value is unboxed and otherwise ignored.
        ((Integer) v).intValue();
        return Unit.INSTANCE;
    }

    public MainIntConsumerLambda(int i) {
    }
}
