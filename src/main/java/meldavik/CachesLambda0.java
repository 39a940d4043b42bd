/*
 * Function1 adapter that hands its argument, cast to Class, to the CachesKt lambda0 accessor and
 * returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class CachesLambda0 implements Function1 {
    public static final CachesLambda0 instance = new CachesLambda0(0);

    public CachesLambda0() {
    }

    @Override
    public Object invoke(Object clazz) {
        // An argument that is not a Class fails here with ClassCastException.
        return CachesKt.accessor$CachesKt$lambda0((Class<?>) clazz);
    }

    // Used for the shared instance.
    public CachesLambda0(int i) {
    }
}
