/*
 * Exposes a static IntersectionTypeConstructor helper over a single KotlinType as a Kotlin
 * Function1.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class IntersectionSingletonMapper implements Function1 {
    /**
     * The mapper keeps no fields, so this one instance can be reused everywhere; the int argument
     * is ignored.
     */
    public static final IntersectionSingletonMapper instance = new IntersectionSingletonMapper(0);

    public IntersectionSingletonMapper() {
    }


    @Override
    public Object invoke(Object input) {
        return IntersectionTypeConstructor.accessor$IntersectionTypeConstructor$lambda1((KotlinType) input);
    }

    // Used to create the shared instance.
    public IntersectionSingletonMapper(int i) {
    }
}
