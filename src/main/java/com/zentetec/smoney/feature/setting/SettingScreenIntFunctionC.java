/*
 * Casts its one argument to Integer and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onIntI, returning that call's result unchanged.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenIntFunctionC implements Function1 {
    public SettingScreenIntFunctionC() {
    }

    public SettingScreenIntFunctionC(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onIntI((Integer) obj);
    }
}
