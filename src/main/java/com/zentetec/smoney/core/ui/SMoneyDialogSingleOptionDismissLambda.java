/*
 * Adapts the single-option dialog's onDismissClick to Kotlin's no-argument function type: each
 * invoke calls it once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SMoneyDialogSingleOptionDismissLambda implements Function0 {
    public SMoneyDialogSingleOptionDismissLambda() {
    }

    @Override
    public final Object invoke() {
        SMoneyDialogSingleOptionLambda.onDismissClick();
        return Unit.INSTANCE;
    }

    public SMoneyDialogSingleOptionDismissLambda(int i) {
    }
}
