/*
 * Holds a BookkeepViewAction, and on each invoke calls its onDismissRequest and returns Unit.
 */
package com.zentetec.smoney.feature.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookkeepDismissLambda implements Function0 {

    public final BookkeepViewAction viewAction;

    /**
     * A null viewAction is accepted here but throws NullPointerException on the first invoke.
     */
    public BookkeepDismissLambda(final BookkeepViewAction viewAction) {
        this.viewAction = viewAction;
    }

    @Override
    public final Object invoke() {
        this.viewAction.onDismissRequest();
        return Unit.INSTANCE;
    }

}
