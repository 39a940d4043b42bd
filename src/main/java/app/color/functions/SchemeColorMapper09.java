/*
 * Fixes an int argument for the static DynamicColor.l, so l can be applied through the Function
 * interface with only a DynamicScheme supplied.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapper09 implements Function {
    /**
     * Unlike the int constructors of the stateless mappers, this constructor keeps its argument;
     * the value goes to l as its first argument on every call.
     */
    public final int value;

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme throws ClassCastException before l runs.
        return DynamicColor.l(this.value, (DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public SchemeColorMapper09(int i) {
        this.value = i;
    }
}
