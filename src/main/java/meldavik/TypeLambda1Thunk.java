/*
 * Captures a KTypeImpl and another Function0, and hands both to a static accessor when invoke is
 * called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;

public class TypeLambda1Thunk implements Function0 {
    public final KTypeImpl type;
    /**
     * Passed on as is; this class never invokes it, so any work it does happens inside the
     * accessor, if at all.
     */
    public final Function0 supplier;

    public TypeLambda1Thunk(KTypeImpl type, Function0 supplier) {
        this.type = type;
        this.supplier = supplier;
    }

    @Override
    public Object invoke() {
        return KTypeImpl.accessor$KTypeImpl$lambda1(type, supplier);
    }
}
