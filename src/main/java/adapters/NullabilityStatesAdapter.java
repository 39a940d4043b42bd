/*
 * Binds a NullabilityAnnotationStatesImpl into a Kotlin Function1. Each call casts the argument to
 * FqName and passes it, with the bound states object, to a static accessor whose result is
 * returned.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class NullabilityStatesAdapter implements Function1 {

    public final NullabilityAnnotationStatesImpl states;

    public NullabilityStatesAdapter(NullabilityAnnotationStatesImpl states) {
        super();
        this.states = states;
    }

    @Override
    public Object invoke(Object p1) {
        return NullabilityAnnotationStatesImpl.accessor$NullabilityAnnotationStatesImpl$lambda0(states, (FqName) p1);
    }
}
