/*
 * Wraps one MaterialDynamicColors instance as a raw Function over DynamicScheme; apply hands that
 * instance and the scheme argument to MaterialDynamicColors.C and returns whatever it gives back.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BoundSchemeColorAdapter03 implements Function {

    public final MaterialDynamicColors colors;

    public BoundSchemeColorAdapter03(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a DynamicScheme fails this cast with ClassCastException, so C
        // is never called with the wrong type.
        return MaterialDynamicColors.C(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
