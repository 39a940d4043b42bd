/*
 * Pairs a stored MaterialDynamicColors instance with the static MaterialDynamicColors.k, so k's
 * result for a given DynamicScheme is available through the java.util.function.Function interface.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapper31 implements Function {
    /**
     * Handed to k as its first argument each time rather than used as a receiver, so apply never
     * dereferences it itself.
     */
    public final MaterialDynamicColors materialDynamicColors;

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only the scheme varies between calls. An argument that is not a DynamicScheme throws
        // ClassCastException, and k's result is returned as is.
        return MaterialDynamicColors.k(this.materialDynamicColors, (DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public SchemeColorMapper31(MaterialDynamicColors materialDynamicColors) {
        this.materialDynamicColors = materialDynamicColors;
    }
}
