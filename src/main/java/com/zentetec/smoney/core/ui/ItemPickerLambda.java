/*
 * Adapts defaultAction to Kotlin's no-argument function type: each invoke calls it once and
 * returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemPickerLambda implements Function0 {
    public ItemPickerLambda() {
    }

    @Override
    public final Object invoke() {
        ItemPickerKt.defaultAction();
        return Unit.INSTANCE;
    }

    public ItemPickerLambda(int i) {
    }
}
