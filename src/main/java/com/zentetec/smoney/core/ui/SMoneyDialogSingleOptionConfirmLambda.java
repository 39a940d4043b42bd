/*
 * Adapts the single-option dialog's onConfirmClick to Kotlin's no-argument function type: each
 * invoke calls it once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SMoneyDialogSingleOptionConfirmLambda implements Function0 {
    public SMoneyDialogSingleOptionConfirmLambda() {
    }

    @Override
    public final Object invoke() {
        SMoneyDialogSingleOptionLambda.onConfirmClick();
        return Unit.INSTANCE;
    }

    public SMoneyDialogSingleOptionConfirmLambda(int i) {
    }
}
