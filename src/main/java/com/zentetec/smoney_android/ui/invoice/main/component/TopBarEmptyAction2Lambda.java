/*
 * Supplies a no-argument Kotlin function that returns the result of
 * ComposableSingletons$TopBarKt$emptyActions.emptyAction2. It reads no state of its own.
 */
package com.zentetec.smoney_android.ui.invoice.main.component;

import kotlin.jvm.functions.Function0;

public final class TopBarEmptyAction2Lambda implements Function0 {
    public TopBarEmptyAction2Lambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TopBarKt$emptyActions.emptyAction2();
    }

    public TopBarEmptyAction2Lambda(int i) {
    }
}
