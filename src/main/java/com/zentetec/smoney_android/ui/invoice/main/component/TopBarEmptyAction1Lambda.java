/*
 * Supplies a no-argument Kotlin function that returns the result of
 * ComposableSingletons$TopBarKt$emptyActions.emptyAction1. It reads no state of its own.
 */
package com.zentetec.smoney_android.ui.invoice.main.component;

import kotlin.jvm.functions.Function0;

public final class TopBarEmptyAction1Lambda implements Function0 {
    public TopBarEmptyAction1Lambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TopBarKt$emptyActions.emptyAction1();
    }

    public TopBarEmptyAction1Lambda(int i) {
    }
}
