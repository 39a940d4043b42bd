/*
 * Binds one DynamicScheme into a Function over DynamicColor values, returning what DynamicColor.h
 * gives for the stored scheme and each color; DynamicColorBinder has the same shape but calls m.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorApplier implements Function {
  public final DynamicScheme scheme;

  public SchemeColorApplier(DynamicScheme scheme) {
    this.scheme = scheme;
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * An argument that is not a DynamicColor throws ClassCastException at the cast.
   */
  @Override
  public final Object apply(Object color) {
    return DynamicColor.h(this.scheme, (DynamicColor) color);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
