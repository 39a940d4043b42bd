/*
 * UnaryOperator that replaces a DialogState with the result of
 * DialogSessionManagerImpl.rebindState, using the config fixed at construction.
 */
package com.zentetec.smoney.core.data.util;

import java.util.function.UnaryOperator;

public final class DialogConfigApplyFunction implements UnaryOperator<DialogState> {

    /**
     * Set once in the constructor and passed unchanged to each rebindState call.
     */
    public final DialogConfig config;

    public DialogConfigApplyFunction(final DialogConfig config) {
        this.config = config;
    }

    @Override
    public DialogState apply(final DialogState state) {
        return DialogSessionManagerImpl.rebindState(config, state);
    }

}
