/*
 * Exposes RedeemCodeScreenKt.ignoreLoadingTap through Kotlin's Function0; the object keeps no
 * state, so every instance behaves alike.
 */
package com.zentetec.smoney.feature.redeemcode;

import kotlin.jvm.functions.Function0;

public final class IgnoreLoadingTapFunction implements Function0 {

    public IgnoreLoadingTapFunction() {
    }

    @Override
    public final Object invoke() {
        return RedeemCodeScreenKt.ignoreLoadingTap();
    }

    public IgnoreLoadingTapFunction(int i) {
    }
}
