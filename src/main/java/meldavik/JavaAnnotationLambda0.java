/*
 * Function1 adapter around the JvmFunctionSignature.FakeJavaAnnotationConstructor lambda0
 * accessor, taking a reflection Method and returning the accessor's result.
 */
package meldavik;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;

public class JavaAnnotationLambda0 implements Function1 {
    public static final JavaAnnotationLambda0 instance = new JavaAnnotationLambda0(0);

    public JavaAnnotationLambda0() {
    }

    @Override
    public Object invoke(Object method) {
        // The argument must be a java.lang.reflect.Method; any other type fails the cast with
        // ClassCastException before the accessor is reached.
        return JvmFunctionSignature.FakeJavaAnnotationConstructor.accessor$JvmFunctionSignature$FakeJavaAnnotationConstructor$lambda0((Method) method);
    }

    // Used for the shared instance.
    public JavaAnnotationLambda0(int i) {
    }
}
