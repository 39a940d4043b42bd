package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared long-click handler of the home item body. */
public final class HomeItemSingletonB implements Function0 {
    public HomeItemSingletonB() {
    }

    public HomeItemSingletonB(int i) {
    }

    /**
     * Returns whatever noOpLongClick returns; the int constructor argument is ignored.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$HomeItemKt$BodyLambda.noOpLongClick();
    }
}
