/*
 * Turns a Kotlin two-argument function into a java.util.Comparator, so it can drive sorting;
 * compare hands the function and both operands to a static accessor.
 */
package meldavik;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class ComparatorLambda1Adapter implements Comparator {
    public final Function2 function;

    public ComparatorLambda1Adapter(Function2 function) {
        this.function = function;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The accessor yields the int ordering, and this class adds no null handling.
        return KDeclarationContainerImpl.accessor$KDeclarationContainerImpl$lambda1(function, o1, o2);
    }
}
