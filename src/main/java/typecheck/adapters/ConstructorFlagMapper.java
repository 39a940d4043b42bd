/*
 * Exposes a static AbstractTypeConstructor helper that takes a Boolean as a Kotlin Function1; it
 * holds no state, so one shared instance serves every caller.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class ConstructorFlagMapper implements Function1 {
    public static final ConstructorFlagMapper instance = new ConstructorFlagMapper(0);

    public ConstructorFlagMapper() {
    }

    @Override
    public Object invoke(Object input) {
        // A non-Boolean argument fails the cast with ClassCastException before the helper runs.
        return AbstractTypeConstructor.accessor$AbstractTypeConstructor$lambda1((Boolean) input);
    }

    // Used to create the shared instance.
    public ConstructorFlagMapper(int i) {
    }
}
