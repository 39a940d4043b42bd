/*
 * Casts its one argument to Boolean and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onBoolK; a non-Boolean argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanFunctionF implements Function1 {
    public SettingScreenBooleanFunctionF() {
    }

    public SettingScreenBooleanFunctionF(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onBoolK((Boolean) obj);
    }
}
