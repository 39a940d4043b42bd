/*
 * Stateless Function that casts its argument to Double and returns what DynamicColor.r produces
 * for it; the two constructors give equivalent instances.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ToneDynamicColorMapper implements Function {
  public ToneDynamicColorMapper() {}

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * A non-Double such as a boxed Integer 40 throws ClassCastException here; null passes the cast
   * unchanged.
   */
  @Override
  public final Object apply(Object tone) {
    return DynamicColor.r((Double) tone);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public ToneDynamicColorMapper(int i) {}
}
