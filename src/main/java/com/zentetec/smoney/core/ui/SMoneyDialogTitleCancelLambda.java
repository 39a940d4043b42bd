/*
 * Adapts the titled dialog's onCancelClick to Kotlin's no-argument function type: each invoke
 * calls it once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SMoneyDialogTitleCancelLambda implements Function0 {
    public SMoneyDialogTitleCancelLambda() {
    }

    @Override
    public final Object invoke() {
        SMoneyDialogTitleLambda.onCancelClick();
        return Unit.INSTANCE;
    }

    public SMoneyDialogTitleCancelLambda(int i) {
    }
}
