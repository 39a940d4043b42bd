/*
 * Adapts the titled dialog's onOkClick to Kotlin's no-argument function type: each invoke calls it
 * once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SMoneyDialogTitleOkLambda implements Function0 {
    public SMoneyDialogTitleOkLambda() {
    }

    @Override
    public final Object invoke() {
        SMoneyDialogTitleLambda.onOkClick();
        return Unit.INSTANCE;
    }

    public SMoneyDialogTitleOkLambda(int i) {
    }
}
