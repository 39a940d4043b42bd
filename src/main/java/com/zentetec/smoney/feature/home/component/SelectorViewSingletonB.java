package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared click handler of the selector view. */
public final class SelectorViewSingletonB implements Function0 {
    public SelectorViewSingletonB() {
    }

    public SelectorViewSingletonB(int i) {
    }

    /**
     * Result is whatever noOpClick returns; the int constructor argument is unused.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$SelectorViewKt$Lambda.noOpClick();
    }
}
