/*
 * Adapts the titled dialog's onDismissClick to Kotlin's no-argument function type: each invoke
 * calls it once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SMoneyDialogTitleDismissLambda implements Function0 {
    public SMoneyDialogTitleDismissLambda() {
    }

    @Override
    public final Object invoke() {
        SMoneyDialogTitleLambda.onDismissClick();
        return Unit.INSTANCE;
    }

    public SMoneyDialogTitleDismissLambda(int i) {
    }
}
