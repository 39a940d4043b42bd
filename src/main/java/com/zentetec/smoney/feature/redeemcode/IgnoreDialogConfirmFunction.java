/*
 * Wraps RedeemCodeScreenKt.ignoreDialogConfirm as a stateless Kotlin Function0; every instance
 * behaves alike, whichever constructor built it.
 */
package com.zentetec.smoney.feature.redeemcode;

import kotlin.jvm.functions.Function0;

public final class IgnoreDialogConfirmFunction implements Function0 {

    public IgnoreDialogConfirmFunction() {
    }

    @Override
    public final Object invoke() {
        return RedeemCodeScreenKt.ignoreDialogConfirm();
    }

    public IgnoreDialogConfirmFunction(int i) {
    }
}
