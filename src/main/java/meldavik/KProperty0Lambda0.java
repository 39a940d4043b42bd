/*
 * Function0 that captures a KProperty0Impl at construction and, on each invoke, passes it to the
 * KProperty0Impl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty0Impl;

public class KProperty0Lambda0 implements Function0 {
    public final KProperty0Impl value;

    public KProperty0Lambda0(KProperty0Impl getter) {
        this.value = getter;
    }

    @Override
    public Object invoke() {
        return KProperty0Impl.accessor$KProperty0Impl$lambda0(value);
    }
}
