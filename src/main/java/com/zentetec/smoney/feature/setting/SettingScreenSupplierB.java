/*
 * Acts as a no-argument Kotlin function that returns the result of SettingScreenKt.ignoreClick on
 * each invoke.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function0;

public final class SettingScreenSupplierB implements Function0 {
    public SettingScreenSupplierB() {
    }

    public SettingScreenSupplierB(int i) {
    }

    @Override
    public final Object invoke() {
        return SettingScreenKt.ignoreClick();
    }
}
