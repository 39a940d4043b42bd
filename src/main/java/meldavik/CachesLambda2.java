/*
 * Function1 adapter that hands its argument, cast to Class, to the CachesKt lambda2 accessor and
 * returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class CachesLambda2 implements Function1 {
    public static final CachesLambda2 instance = new CachesLambda2(0);

    public CachesLambda2() {
    }

    @Override
    public Object invoke(Object clazz) {
        // An argument that is not a Class fails here with ClassCastException.
        return CachesKt.accessor$CachesKt$lambda2((Class<?>) clazz);
    }

    // Used for the shared instance.
    public CachesLambda2(int i) {
    }
}
