package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared long-click handler of the home item footer. */
public final class HomeItemSingletonD implements Function0 {
    public HomeItemSingletonD() {
    }

    public HomeItemSingletonD(int i) {
    }

    /**
     * Returns whatever the footer's noOpLongClick returns; the int constructor argument is
     * ignored.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$HomeItemKt$FooterLambda.noOpLongClick();
    }
}
