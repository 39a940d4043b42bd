/*
 * Casts its one argument to Boolean and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onBoolD; a non-Boolean argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanFunctionC implements Function1 {
    public SettingScreenBooleanFunctionC() {
    }

    public SettingScreenBooleanFunctionC(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onBoolD((Boolean) obj);
    }
}
