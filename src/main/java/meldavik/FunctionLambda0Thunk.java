/*
 * Captures a KFunctionImpl and a String, and passes both to a static accessor when invoke is
 * called, as a Function0.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KFunctionImpl;

public class FunctionLambda0Thunk implements Function0 {
    public final KFunctionImpl function;
    public final String name;

    public FunctionLambda0Thunk(KFunctionImpl function, String name) {
        this.function = function;
        this.name = name;
    }

    @Override
    public Object invoke() {
        // Both captured values go through unchanged, and no null check is made here.
        return KFunctionImpl.accessor$KFunctionImpl$lambda0(function, name);
    }
}
