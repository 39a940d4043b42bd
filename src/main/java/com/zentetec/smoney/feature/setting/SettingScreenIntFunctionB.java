/*
 * Casts its one argument to Integer and forwards it to
 * ComposableSingletons$SettingScreenKt$1.onIntJ, returning that call's result unchanged.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.jvm.functions.Function1;

public final class SettingScreenIntFunctionB implements Function1 {
    public SettingScreenIntFunctionB() {
    }

    public SettingScreenIntFunctionB(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SettingScreenKt$1.onIntJ((Integer) obj);
    }
}
