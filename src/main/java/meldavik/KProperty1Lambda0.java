/*
 * Function0 that captures a KProperty1Impl at construction and, on each invoke, passes it to the
 * KProperty1Impl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty1Impl;

public class KProperty1Lambda0 implements Function0 {
    public final KProperty1Impl value;

    public KProperty1Lambda0(KProperty1Impl getter) {
        this.value = getter;
    }

    @Override
    public Object invoke() {
        return KProperty1Impl.accessor$KProperty1Impl$lambda0(value);
    }
}
