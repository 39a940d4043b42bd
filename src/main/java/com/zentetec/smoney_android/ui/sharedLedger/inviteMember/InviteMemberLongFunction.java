/*
 * Wraps a Kotlin Function1 so Java stream and Optional style code can call it as a
 * java.util.function.Function producing Long values.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to java.util.function.Function; andThen and compose use the interface's
 * defaults.
 */
public final class InviteMemberLongFunction implements Function {
    /**
     * The wrapped Kotlin function; apply forwards every input to it unchanged.
     */
    public final Function1 mapper;

    public InviteMemberLongFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // The mapper's result is cast to Long, so a non-Long result throws ClassCastException here
        // while null passes through; for example, a mapper returning 5L yields Long 5.
        return (Long) this.mapper.invoke(input);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
