/*
 * Acts as a no-argument Kotlin function that returns the result of SettingScreenKt.ignoreAction on
 * each invoke.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function0;

public final class SettingScreenTitleSupplier implements Function0 {
    public SettingScreenTitleSupplier() {
    }

    public SettingScreenTitleSupplier(int i) {
    }

    @Override
    public final Object invoke() {
        return SettingScreenKt.ignoreAction();
    }
}
