/*
 * Wraps a refiner and a LazyWrappedType as a no-argument Function0, so the work of a static
 * LazyWrappedType helper is deferred until invoke is called.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class LazyWrappedTypeThunk implements Function0 {
    public final KotlinTypeRefiner refiner;
    public final LazyWrappedType type;

    public LazyWrappedTypeThunk(KotlinTypeRefiner refiner, LazyWrappedType type) {
        this.refiner = refiner;
        this.type = type;
    }


    @Override
    public Object invoke() {
        // Each invoke calls the helper again with the same captured pair; nothing here caches the
        // result.
        return LazyWrappedType.accessor$LazyWrappedType$lambda0(refiner, type);
    }
}
