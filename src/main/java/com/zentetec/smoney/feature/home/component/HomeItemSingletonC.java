package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared click handler of the home item footer. */
public final class HomeItemSingletonC implements Function0 {
    public HomeItemSingletonC() {
    }

    public HomeItemSingletonC(int i) {
    }

    /**
     * Returns whatever the footer's noOpClick returns; the int constructor argument is ignored.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$HomeItemKt$FooterLambda.noOpClick();
    }
}
