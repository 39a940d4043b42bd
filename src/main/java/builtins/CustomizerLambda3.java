/*
 * Holds a JvmBuiltInsCustomizer and, on each invoke, hands it to
 * accessor$JvmBuiltInsCustomizer$lambda3 and returns that result.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class CustomizerLambda3 implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public CustomizerLambda3(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda3(this.customizer);
    }
}
