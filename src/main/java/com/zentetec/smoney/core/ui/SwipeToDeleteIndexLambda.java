/*
 * Exposes fractionalThreshold as a two-argument Kotlin function and returns its result unchanged.
 */
package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function2;

public final class SwipeToDeleteIndexLambda implements Function2 {
    public SwipeToDeleteIndexLambda() {
    }

    @Override
    public final Object invoke(Object n, Object n2) {
        // Both arguments are cast to Integer, so passing any other type throws ClassCastException.
        return SwipeToDeleteLayoutKt.fractionalThreshold((Integer) n, (Integer) n2);
    }

    public SwipeToDeleteIndexLambda(int i) {
    }
}
