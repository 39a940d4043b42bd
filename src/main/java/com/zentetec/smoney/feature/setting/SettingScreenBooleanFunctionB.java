/*
 * Casts its one argument to Boolean and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onBoolG; a non-Boolean argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanFunctionB implements Function1 {
    public SettingScreenBooleanFunctionB() {
    }

    public SettingScreenBooleanFunctionB(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onBoolG((Boolean) obj);
    }
}
