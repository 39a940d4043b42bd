/*
 * Function0 that captures a KPackageImpl and, on each invoke, returns KPackageImpl.a_2.a applied
 * to it.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageDataLambda0 implements Function0 {
    public final KPackageImpl value;

    public KPackageDataLambda0(KPackageImpl multifileClass) {
        this.value = multifileClass;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a_2.a(value);
    }
}
