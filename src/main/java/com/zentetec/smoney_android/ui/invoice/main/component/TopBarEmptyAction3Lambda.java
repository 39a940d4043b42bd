/*
 * Supplies a no-argument Kotlin function that returns the result of
 * ComposableSingletons$TopBarKt$emptyActions.emptyAction3. It reads no state of its own.
 */
package com.zentetec.smoney_android.ui.invoice.main.component;

import kotlin.jvm.functions.Function0;

public final class TopBarEmptyAction3Lambda implements Function0 {
    public TopBarEmptyAction3Lambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TopBarKt$emptyActions.emptyAction3();
    }

    public TopBarEmptyAction3Lambda(int i) {
    }
}
