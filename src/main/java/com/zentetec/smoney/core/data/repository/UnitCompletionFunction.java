/*
 * Stateless Kotlin one-argument function that discards its Unit input and returns the shared Unit
 * instance, for use wherever a Unit-to-Unit mapping object is required.
 */
package com.zentetec.smoney.core.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCompletionFunction implements Function1<Unit, Unit> {

    public UnitCompletionFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public UnitCompletionFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Unit invoke(final Unit ignored) {
        return Unit.INSTANCE;
    }

}
