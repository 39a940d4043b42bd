/*
 * Captures a KMutableProperty0Impl as a Function0, so the static accessor call on it runs only
 * when invoke is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;

public class MutableProperty0Lambda0Thunk implements Function0 {
    public final KMutableProperty0Impl property;

    public MutableProperty0Lambda0Thunk(KMutableProperty0Impl property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so each invoke calls the accessor again.
        return KMutableProperty0Impl.accessor$KMutableProperty0Impl$lambda0(property);
    }
}
