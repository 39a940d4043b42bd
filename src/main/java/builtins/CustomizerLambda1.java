/*
 * Defers a call to accessor$JvmBuiltInsCustomizer$lambda1 for one captured JvmBuiltInsCustomizer;
 * the result is computed afresh each time invoke runs.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class CustomizerLambda1 implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public CustomizerLambda1(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda1(this.customizer);
    }
}
