package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function2;

/* Purpose: Passes the selected year and month to the shared change handler. */
public final class SelectorViewSingletonA implements Function2 {
    public SelectorViewSingletonA() {
    }

    public SelectorViewSingletonA(int i) {
    }

    /**
     * Both arguments must be non-null Integers, year first and month second; swapped order is not
     * checked.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SelectorViewKt$Lambda.onYearMonthChanged(((Integer) obj).intValue(), ((Integer) obj2).intValue());
    }
}
