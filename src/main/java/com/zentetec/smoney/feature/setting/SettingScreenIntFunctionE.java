/*
 * Casts its one argument to Integer and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onIntB, returning that call's result unchanged.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenIntFunctionE implements Function1 {
    public SettingScreenIntFunctionE() {
    }

    public SettingScreenIntFunctionE(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onIntB((Integer) obj);
    }
}
