/*
 * Function1 adapter around the JvmFunctionSignature.JavaConstructor lambda0 accessor, taking a
 * Class and returning the accessor's result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;

public class JavaConstructorLambda0 implements Function1 {
    public static final JavaConstructorLambda0 instance = new JavaConstructorLambda0(0);

    public JavaConstructorLambda0() {
    }

    @Override
    public Object invoke(Object clazz) {
        // Any argument that is not a Class fails the cast with ClassCastException before the
        // accessor runs.
        return JvmFunctionSignature.JavaConstructor.accessor$JvmFunctionSignature$JavaConstructor$lambda0((Class<?>) clazz);
    }

    // Used for the shared instance.
    public JavaConstructorLambda0(int i) {
    }
}
