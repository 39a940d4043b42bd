/*
 * A one-argument Kotlin function that casts its argument to Integer and returns
 * ComposableSingletons$MediumQuickAccWidgetContentKt$Lambdas.provideValueAt for it. A non-Integer
 * argument fails with ClassCastException.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium;

import kotlin.jvm.functions.Function1;

public final class MediumQuickAccWidgetContentIntFunction implements Function1 {
    public MediumQuickAccWidgetContentIntFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MediumQuickAccWidgetContentKt$Lambdas.provideValueAt((Integer) obj);
    }

    public MediumQuickAccWidgetContentIntFunction(int i) {
    }
}
