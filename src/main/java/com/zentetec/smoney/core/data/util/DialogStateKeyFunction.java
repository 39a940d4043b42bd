/*
 * Maps each DialogState to the result of DialogSessionManagerImpl.isStateVisible. The result is
 * declared as Object, so it reaches callers untyped.
 */
package com.zentetec.smoney.core.data.util;

import kotlin.jvm.functions.Function1;

public final class DialogStateKeyFunction implements Function1<DialogState, Object> {

    public DialogStateKeyFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public DialogStateKeyFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Object invoke(final DialogState state) {
        // No state is kept between calls, so each result depends only on the given state.
        return DialogSessionManagerImpl.isStateVisible(state);
    }

}
