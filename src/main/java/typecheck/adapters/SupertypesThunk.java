/*
 * Defers a static AbstractTypeConstructor helper for one captured constructor behind a Function0;
 * each invoke runs the helper anew.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class SupertypesThunk implements Function0 {
    public final AbstractTypeConstructor constructor;

    public SupertypesThunk(AbstractTypeConstructor abstractTypeConstructor) {
        constructor = abstractTypeConstructor;
    }


    @Override
    public Object invoke() {
        return AbstractTypeConstructor.accessor$AbstractTypeConstructor$lambda0(constructor);
    }
}
