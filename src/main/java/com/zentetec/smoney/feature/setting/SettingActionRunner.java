/*
 * Wraps another no-argument function so that invoke runs it and then returns Unit.a, dropping
 * whatever the wrapped action returned.
 */
package com.zentetec.smoney.feature.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingActionRunner implements Function0 {
    public final Function0 $action;

    public SettingActionRunner(Function0 function0) {
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.a;
    }
}
