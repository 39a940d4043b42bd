/*
 * Adapts the static MaterialDynamicColors.v into a stateless Function over DynamicScheme; with no
 * fields, instances are interchangeable, and both constructors build the same thing.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapper19 implements Function {
    public SchemeColorMapper19() {}

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast runs before v, so a wrong argument type raises ClassCastException; v's result
        // is returned as is.
        return MaterialDynamicColors.v((DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    // The argument is ignored.
    public SchemeColorMapper19(int i) {}
}
