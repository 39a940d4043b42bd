/*
 * Captures a KTypeImpl as a Function0, deferring the static accessor call until invoke.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;

public class TypeLambda2Thunk implements Function0 {
    public final KTypeImpl type;

    public TypeLambda2Thunk(KTypeImpl type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Called anew on every invoke.
        return KTypeImpl.accessor$KTypeImpl$lambda2(type);
    }
}
