/*
 * Exposes a JvmBuiltInsCustomizer as a Function1 over kotlin.Pair values, forwarding each pair
 * together with the customizer to accessor$JvmBuiltInsCustomizer$lambda2.
 */
package builtins;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class CustomizerPairMapper implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public CustomizerPairMapper(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        // A non-Pair argument fails with ClassCastException at this cast.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda2(this.customizer, (Pair) p0);
    }
}
