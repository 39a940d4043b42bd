/*
 * Wraps RedeemCodeScreenKt.emptyUnitAction as a stateless Kotlin Function0 that returns that
 * method's result on each invoke.
 */
package com.zentetec.smoney.feature.redeemcode;

import kotlin.jvm.functions.Function0;

public final class EmptyUnitActionFunction implements Function0 {

    public EmptyUnitActionFunction() {
    }

    @Override
    public final Object invoke() {
        return RedeemCodeScreenKt.emptyUnitAction();
    }

    public EmptyUnitActionFunction(int i) {
    }
}
