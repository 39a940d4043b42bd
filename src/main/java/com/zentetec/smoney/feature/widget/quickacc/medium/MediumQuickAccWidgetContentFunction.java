/*
 * Calls ComposableSingletons$MediumQuickAccWidgetContentKt$Lambdas.provideValue on every invoke
 * and returns its result unchanged, so it can be passed where a no-argument Kotlin function is
 * expected.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium;

import kotlin.jvm.functions.Function0;

public final class MediumQuickAccWidgetContentFunction implements Function0 {
    public MediumQuickAccWidgetContentFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MediumQuickAccWidgetContentKt$Lambdas.provideValue();
    }

    public MediumQuickAccWidgetContentFunction(int i) {
    }
}
