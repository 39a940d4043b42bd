package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class ItemPickerLambda implements Function0 {
    public ItemPickerLambda() {
    }

    @Override
    public final Object invoke() {
        // Delegates to defaultAction with no captured state; the constructor argument is unused.
        return ItemPickerKt.defaultAction();
    }

    public ItemPickerLambda(int i) {
    }
}
