/*
 * Acts as a no-argument Kotlin function that returns the result of
 * ComposableSingletons$SettingScreenKt$1.onUnitF on each invoke.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function0;

public final class SettingScreenSupplier implements Function0 {
    public SettingScreenSupplier() {
    }

    public SettingScreenSupplier(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SettingScreenKt$1.onUnitF();
    }
}
