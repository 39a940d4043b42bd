/*
 * Reads the money token from a User through getMoneyToken and returns it. Passing anything other
 * than a User fails at the cast.
 */
package com.zentetec.smoney_android.ui.main;

import com.zentetec.smoney.core.model.User;

import kotlin.jvm.functions.Function1;

public final class UserMoneyTokenGetter implements Function1 {
    public UserMoneyTokenGetter() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ((User) p0).getMoneyToken();
    }

    public UserMoneyTokenGetter(int i) {
    }
}
