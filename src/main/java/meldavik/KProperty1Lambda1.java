/*
 * Function0 that captures a KProperty1Impl at construction and, on each invoke, passes it to the
 * KProperty1Impl lambda1 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty1Impl;

public class KProperty1Lambda1 implements Function0 {
    public final KProperty1Impl setter;

    public KProperty1Lambda1(KProperty1Impl setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke() {
        return KProperty1Impl.accessor$KProperty1Impl$lambda1(setter);
    }
}
