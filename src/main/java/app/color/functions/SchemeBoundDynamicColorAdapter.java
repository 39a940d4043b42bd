/*
 * Fixes one DynamicScheme and turns it into a raw Function over DynamicColor, the reverse of
 * BoundDynamicColorAdapter: apply passes the stored scheme and the color argument to
 * DynamicColor.d.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeBoundDynamicColorAdapter implements Function {
  public final DynamicScheme scheme;

  public SchemeBoundDynamicColorAdapter(DynamicScheme dynamicScheme) {
    this.scheme = dynamicScheme;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // The argument must be a DynamicColor; anything else fails this cast with ClassCastException.
    return DynamicColor.d(this.scheme, (DynamicColor) obj);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
