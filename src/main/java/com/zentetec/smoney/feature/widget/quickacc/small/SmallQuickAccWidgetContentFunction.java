/*
 * Calls ComposableSingletons$SmallQuickAccWidgetContentKt$Lambdas.provideValue on every invoke and
 * returns its result unchanged, so it can be passed where a no-argument Kotlin function is
 * expected.
 */
package com.zentetec.smoney.feature.widget.quickacc.small;

import kotlin.jvm.functions.Function0;

public final class SmallQuickAccWidgetContentFunction implements Function0 {
    public SmallQuickAccWidgetContentFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SmallQuickAccWidgetContentKt$Lambdas.provideValue();
    }

    public SmallQuickAccWidgetContentFunction(int i) {
    }
}
