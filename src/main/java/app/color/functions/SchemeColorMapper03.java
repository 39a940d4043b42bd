/*
 * Wraps one MaterialDynamicColors instance as a Function that maps a DynamicScheme to that
 * instance's highestSurface result. andThen and compose use the shared default helpers, so this
 * mapper runs first under andThen and last under compose.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapper03 implements Function {
    /**
     * Set once by the constructor; if it is null, apply throws NullPointerException because
     * highestSurface is called on it.
     */
    public final MaterialDynamicColors materialDynamicColors;

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast to DynamicScheme comes first, so an argument of the wrong type fails with
        // ClassCastException before the instance is used.
        return this.materialDynamicColors.highestSurface((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public SchemeColorMapper03(MaterialDynamicColors materialDynamicColors) {
        this.materialDynamicColors = materialDynamicColors;
    }
}
