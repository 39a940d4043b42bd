/*
 * Adapts SettingViewModel.areUsersEqual to the two-argument Kotlin function interface by casting
 * both arguments to User and returning its result; an argument of another type throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.setting;

import com.zentetec.smoney.core.model.User;

import kotlin.jvm.functions.Function2;

public final class SettingViewModelUserFunction implements Function2 {
    public SettingViewModelUserFunction() {
    }

    public SettingViewModelUserFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SettingViewModel.areUsersEqual((User) obj, (User) obj2);
    }
}
