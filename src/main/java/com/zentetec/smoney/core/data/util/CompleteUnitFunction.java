/*
 * Zero-argument callback that completes the captured CompletableDeferred with Unit and then
 * returns Unit, so a coroutine awaiting that deferred resumes once the callback runs.
 */
package com.zentetec.smoney.core.data.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class CompleteUnitFunction implements Function0<Unit> {

    public final CompletableDeferred<Unit> deferred;

    public CompleteUnitFunction(final CompletableDeferred<Unit> deferred) {
        this.deferred = deferred;
    }

    @Override
    public Unit invoke() {
        // Completing a deferred that is already complete has no effect, so only the first call
        // changes its state.
        deferred.complete(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

}
