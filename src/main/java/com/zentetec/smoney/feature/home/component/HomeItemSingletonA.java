package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared click handler of the home item body. */
public final class HomeItemSingletonA implements Function0 {
    public HomeItemSingletonA() {
    }

    public HomeItemSingletonA(int i) {
    }

    /**
     * Returns whatever noOpClick returns; the int constructor argument is ignored.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$HomeItemKt$BodyLambda.noOpClick();
    }
}
