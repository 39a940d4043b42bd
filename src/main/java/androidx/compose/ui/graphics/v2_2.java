/*
 * Wraps a Kotlin Function1 as a java.util.function.DoubleUnaryOperator, like u2_2, but routes each
 * evaluation through y2_2.c instead.
 */
package androidx.compose.ui.graphics;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class v2_2 implements DoubleUnaryOperator {
    /**
     * Set once by the constructor and passed to y2_2.c on every evaluation.
     */
    public final Function1 a;

    public v2_2(Function1 function) {
        this.a = function;
    }

    // Delegates to the desugared default implementation.
    public DoubleUnaryOperator andThen(DoubleUnaryOperator after) {
        return DoubleUnaryOperator$_CC.$default$andThen(this, after);
    }

    @Override
    public final double applyAsDouble(double x) {
        // The result depends wholly on y2_2.c, which receives the function and the input.
        return y2_2.c(a, x);
    }

    // Delegates to the desugared default implementation.
    public DoubleUnaryOperator compose(DoubleUnaryOperator before) {
        return DoubleUnaryOperator$_CC.$default$compose(this, before);
    }
}
