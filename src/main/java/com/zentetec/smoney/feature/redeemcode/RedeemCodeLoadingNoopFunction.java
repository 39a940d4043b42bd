/*
 * Exposes the static noopAction of the redeem-code loading composable singleton as a Kotlin
 * Function0, returning that call's result unchanged.
 */
package com.zentetec.smoney.feature.redeemcode;

import kotlin.jvm.functions.Function0;

public final class RedeemCodeLoadingNoopFunction implements Function0 {

    public RedeemCodeLoadingNoopFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$RedeemCodeScreenKt$RedeemCodeLoadingLambda.noopAction();
    }

    public RedeemCodeLoadingNoopFunction(int i) {
    }
}
