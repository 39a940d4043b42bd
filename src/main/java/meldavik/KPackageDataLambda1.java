/*
 * Function0 that captures a KPackageImpl.a_2 and, on each invoke, returns KPackageImpl.a_2.b
 * applied to it.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageDataLambda1 implements Function0 {
    public final KPackageImpl.a_2 value;

    public KPackageDataLambda1(KPackageImpl.a_2 data) {
        this.value = data;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a_2.b(value);
    }
}
