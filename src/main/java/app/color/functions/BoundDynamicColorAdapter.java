/*
 * Adapts a fixed DynamicColor into a raw Function over DynamicScheme: each apply call passes the
 * stored color and the argument to DynamicColor.c and returns its result unchanged.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BoundDynamicColorAdapter implements Function {
  public final DynamicColor color;

  public BoundDynamicColorAdapter(DynamicColor dynamicColor) {
    this.color = dynamicColor;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Any argument that is not a DynamicScheme fails this cast with ClassCastException before
    // DynamicColor.c is reached.
    return DynamicColor.c(this.color, (DynamicScheme) obj);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
