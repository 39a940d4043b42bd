/*
 * Stateless function over a list of DialogState values. It returns whatever
 * DialogSessionManagerImpl.HiddenStateCleanup.removeHiddenStates produces for that list, and its
 * output type matches its input type.
 */
package com.zentetec.smoney.core.data.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DialogListGroupFunction implements Function1<List<DialogState>, List<DialogState>> {

    public DialogListGroupFunction() {
        // stateless query
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public DialogListGroupFunction(final int ignored) {
        // stateless query
    }

    @Override
    public List<DialogState> invoke(final List<DialogState> states) {
        // Whether the input list is changed in place or copied is decided inside
        // removeHiddenStates, not here.
        return DialogSessionManagerImpl.HiddenStateCleanup.removeHiddenStates(states);
    }
}
