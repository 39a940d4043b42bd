/*
 * Casts its one argument to Boolean and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onBoolA, returning that call's result.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanFunction implements Function1 {
    public SettingScreenBooleanFunction() {
    }

    public SettingScreenBooleanFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onBoolA((Boolean) obj);
    }
}
