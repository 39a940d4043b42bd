/*
 * Holds no state, so every instance behaves alike, whichever constructor made it.
 */
package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function1;

/* Purpose: Passes the given value to SelectorViewKt.negativeOffset. */
public final class SelectorIndexHandler implements Function1 {
    public SelectorIndexHandler() {
    }

    public SelectorIndexHandler(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Integer argument throws before negativeOffset runs.
        return SelectorViewKt.negativeOffset(((Integer) obj).intValue());
    }
}
