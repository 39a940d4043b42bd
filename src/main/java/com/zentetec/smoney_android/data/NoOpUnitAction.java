/*
 * A no-argument function that does nothing and always returns Unit.INSTANCE. It fits where a
 * callback is required but no action is wanted.
 */
package com.zentetec.smoney_android.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
    public NoOpUnitAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int i) {
    }
}
