/*
 * Binds one DynamicScheme into a Function over DynamicColor values, returning what DynamicColor.m
 * gives for the stored scheme and each color passed in.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorBinder implements Function {
  public final DynamicScheme scheme;

  public DynamicColorBinder(DynamicScheme scheme) {
    this.scheme = scheme;
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * The stored scheme goes first and the color second; an argument that is not a DynamicColor
   * throws ClassCastException at the cast.
   */
  @Override
  public final Object apply(Object color) {
    return DynamicColor.m(this.scheme, (DynamicColor) color);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
