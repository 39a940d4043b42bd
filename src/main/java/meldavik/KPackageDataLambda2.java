/*
 * Function0 that captures a KPackageImpl.a_2 and a KPackageImpl, and on each invoke passes them,
 * a_2 first, to KPackageImpl.a_2.c and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageDataLambda2 implements Function0 {
    public final KPackageImpl.a_2 value;
    public final KPackageImpl kPackage;

    public KPackageDataLambda2(KPackageImpl.a_2 data, KPackageImpl kPackageImpl) {
        this.value = data;
        this.kPackage = kPackageImpl;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a_2.c(value, kPackage);
    }
}
