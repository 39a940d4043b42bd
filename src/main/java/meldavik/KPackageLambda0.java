/*
 * Function0 that captures a KPackageImpl at construction and, on each invoke, passes it to the
 * KPackageImpl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageLambda0 implements Function0 {
    public final KPackageImpl value;

    public KPackageLambda0(KPackageImpl multifileClass) {
        this.value = multifileClass;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.accessor$KPackageImpl$lambda0(value);
    }
}
