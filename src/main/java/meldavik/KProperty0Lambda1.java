/*
 * Function0 that captures a KProperty0Impl at construction and, on each invoke, passes it to the
 * KProperty0Impl lambda1 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty0Impl;

public class KProperty0Lambda1 implements Function0 {
    public final KProperty0Impl setter;

    public KProperty0Lambda1(KProperty0Impl setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke() {
        return KProperty0Impl.accessor$KProperty0Impl$lambda1(setter);
    }
}
