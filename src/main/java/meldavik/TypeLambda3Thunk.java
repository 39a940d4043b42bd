/*
 * Captures a KTypeImpl, an int index and a Lazy, and passes all three to a static accessor when
 * invoke is called.
 */
package meldavik;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;

public class TypeLambda3Thunk implements Function0 {
    public final KTypeImpl type;
    public final int index;
    /**
     * Only stored and passed on, so this class never forces its value.
     */
    public final Lazy lazy;

    public TypeLambda3Thunk(KTypeImpl type, int index, Lazy lazy) {
        this.type = type;
        this.index = index;
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        return KTypeImpl.accessor$KTypeImpl$lambda3(type, index, lazy);
    }
}
