/*
 * Captures a KFunctionImpl as a Function0, so the static accessor call on it waits until invoke is
 * called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KFunctionImpl;

public class FunctionLambda2Thunk implements Function0 {
    public final KFunctionImpl function;

    public FunctionLambda2Thunk(KFunctionImpl function) {
        this.function = function;
    }

    @Override
    public Object invoke() {
        // Repeats the accessor call on each invoke.
        return KFunctionImpl.accessor$KFunctionImpl$lambda2(function);
    }
}
