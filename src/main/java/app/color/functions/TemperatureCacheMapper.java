/*
 * Adapts the static TemperatureCache.a into a java.util.function.Function from Hct. It binds the
 * TemperatureCache given at construction, so each mapping step needs only the Hct.
 */
package app.color.functions;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TemperatureCacheMapper implements Function {
    /**
     * Passed to a as its first argument on every call rather than used as a receiver, so apply
     * does not dereference it itself.
     */
    public final TemperatureCache temperatureCache;

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast to Hct comes first: any other argument type throws ClassCastException, and a's
        // result is returned unchanged.
        return TemperatureCache.a(this.temperatureCache, (Hct) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public TemperatureCacheMapper(TemperatureCache temperatureCache) {
        this.temperatureCache = temperatureCache;
    }
}
