/*
 * Wraps a no-argument function in a function that returns Unit. Each invoke runs the wrapped
 * block, discards what it returned, and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitReturningActionWrapper implements Function0 {
    public final Function0 block;

    public UnitReturningActionWrapper(Function0 function0) {
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
