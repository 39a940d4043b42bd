/*
 * Holds no state, so every instance behaves alike, whichever constructor made it.
 */
package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function1;

/* Purpose: Passes the given value to SelectorViewKt.negativeOffsetFromBottom. */
public final class SelectorValueHandler implements Function1 {
    public SelectorValueHandler() {
    }

    public SelectorValueHandler(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Integer argument throws before negativeOffsetFromBottom is reached.
        return SelectorViewKt.negativeOffsetFromBottom(((Integer) obj).intValue());
    }
}
