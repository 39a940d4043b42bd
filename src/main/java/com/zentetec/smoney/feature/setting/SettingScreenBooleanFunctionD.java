/*
 * Casts its one argument to Boolean and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onBoolE; a non-Boolean argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanFunctionD implements Function1 {
    public SettingScreenBooleanFunctionD() {
    }

    public SettingScreenBooleanFunctionD(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onBoolE((Boolean) obj);
    }
}
