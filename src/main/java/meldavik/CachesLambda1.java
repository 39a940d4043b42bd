/*
 * Function1 adapter that hands its argument, cast to Class, to the CachesKt lambda1 accessor and
 * returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class CachesLambda1 implements Function1 {
    public static final CachesLambda1 instance = new CachesLambda1(0);

    public CachesLambda1() {
    }

    @Override
    public Object invoke(Object clazz) {
        // An argument that is not a Class fails here with ClassCastException.
        return CachesKt.accessor$CachesKt$lambda1((Class<?>) clazz);
    }

    // Used for the shared instance.
    public CachesLambda1(int i) {
    }
}
