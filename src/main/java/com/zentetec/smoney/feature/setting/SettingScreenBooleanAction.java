/*
 * Casts its one argument to Boolean and forwards it to SettingScreenKt.ignoreToggle, returning
 * that call's result.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenBooleanAction implements Function1 {
    public SettingScreenBooleanAction() {
    }

    public SettingScreenBooleanAction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return SettingScreenKt.ignoreToggle((Boolean) obj);
    }
}
