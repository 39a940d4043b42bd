/*
 * Turns a static AbstractTypeConstructor helper into a Function1 by fixing one constructor at
 * creation time and pairing it with each call's argument, which must be an
 * AbstractTypeConstructor.b_2.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class ConstructorSupertypeMapper implements Function1 {
    public final AbstractTypeConstructor constructor;

    public ConstructorSupertypeMapper(AbstractTypeConstructor abstractTypeConstructor) {
        this.constructor = abstractTypeConstructor;
    }


    @Override
    public Object invoke(Object input) {
        // The stored constructor goes first and the cast argument second, matching the helper's
        // parameter order.
        return AbstractTypeConstructor.accessor$AbstractTypeConstructor$lambda2(constructor, (AbstractTypeConstructor.b_2) input);
    }
}
