/*
 * Adapts a JvmBuiltIns instance into a Function0: each invoke passes the captured instance to
 * accessor$JvmBuiltIns$lambda2 and returns its result.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class BuiltInsLambda2 implements Function0 {
    public final JvmBuiltIns builtIns;

    public BuiltInsLambda2(JvmBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return JvmBuiltIns.accessor$JvmBuiltIns$lambda2(this.builtIns);
    }
}
