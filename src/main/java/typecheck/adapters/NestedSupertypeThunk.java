/*
 * Defers a call to AbstractTypeConstructor.a_2.d behind a no-argument Function0 by capturing both
 * of its arguments when the thunk is created.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class NestedSupertypeThunk implements Function0 {
    public final AbstractTypeConstructor.a_2 nestedConstructor;
    public final AbstractTypeConstructor constructor;

    public NestedSupertypeThunk(AbstractTypeConstructor.a_2 nestedTypeConstructor, AbstractTypeConstructor abstractTypeConstructor) {
        this.nestedConstructor = nestedTypeConstructor;
        this.constructor = abstractTypeConstructor;
    }


    @Override
    public Object invoke() {
        // The nested value is passed first and the outer constructor second, in the same order the
        // constructor received them.
        return AbstractTypeConstructor.a_2.d(nestedConstructor, constructor);
    }
}
