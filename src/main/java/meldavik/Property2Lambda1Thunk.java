/*
 * Captures a KProperty2Impl as a Function0, so the static accessor call on it runs only when
 * invoke is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty2Impl;

public class Property2Lambda1Thunk implements Function0 {
    public final KProperty2Impl property;

    public Property2Lambda1Thunk(KProperty2Impl property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        // Each invoke calls the accessor again.
        return KProperty2Impl.accessor$KProperty2Impl$lambda1(property);
    }
}
