/*
 * Binds a stored Function to the static DynamicColor.o, so o can be applied through the Function
 * interface with only a DynamicScheme supplied.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapper15 implements Function {
    /**
     * Handed to o as it is on each call; apply never invokes it directly, so what happens to it is
     * up to o.
     */
    public final Function function;

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The scheme is cast first, so an argument of the wrong type throws ClassCastException;
        // o's result is returned unchanged.
        return DynamicColor.o(this.function, (DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public SchemeColorMapper15(Function function) {
        this.function = function;
    }
}
