/*
 * Function0 that captures a KPackageImpl and a KPackageImpl.a_2, and on each invoke passes them,
 * package first, to KPackageImpl.a_2.e.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageDataLambda4 implements Function0 {
    public final KPackageImpl value;
    public final KPackageImpl.a_2 data;

    public KPackageDataLambda4(KPackageImpl kPackageImpl, KPackageImpl.a_2 data) {
        this.value = kPackageImpl;
        this.data = data;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a_2.e(value, data);
    }
}
