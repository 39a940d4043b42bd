package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class SMoneyDialogTitleDismissLambda implements Function0 {
    public SMoneyDialogTitleDismissLambda() {
    }

    @Override
    public final Object invoke() {
        // Returns onDismissClick's result directly; no captured state, int argument ignored.
        return SMoneyDialogTitleLambda.onDismissClick();
    }

    public SMoneyDialogTitleDismissLambda(int i) {
    }
}
