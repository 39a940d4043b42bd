/*
 * Exposes a static accessor on ErasedOverridabilityCondition as a stateless Kotlin Function1. It
 * casts its argument to ValueParameterDescriptor and returns the accessor's result unchanged.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ErasedOverridabilityCondition;

public class ErasedParamAdapter implements Function1 {
    /**
     * Holds no fields, so one shared instance is enough.
     */
    public static final ErasedParamAdapter INSTANCE = new ErasedParamAdapter(0);

    public ErasedParamAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return ErasedOverridabilityCondition.accessor$ErasedOverridabilityCondition$lambda0((ValueParameterDescriptor) p1);
    }

    public ErasedParamAdapter(int i) {
    }
}
