/*
 * Exposes ComposableSingletons$CustomDateRangeDialogKt$Lambda.onDismiss as a no-argument Kotlin
 * function whose invoke returns that call's result unchanged.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function0;

public final class CustomDateRangeDefaultSupplier implements Function0 {
    public CustomDateRangeDefaultSupplier() {
    }

    public CustomDateRangeDefaultSupplier(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$CustomDateRangeDialogKt$Lambda.onDismiss();
    }
}
