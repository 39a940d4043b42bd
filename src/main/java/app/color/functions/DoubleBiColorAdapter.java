/*
 * Binds one double to a raw BiFunction: apply casts both arguments to Double and passes them,
 * after the stored value, to DynamicColor.s.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DoubleBiColorAdapter implements BiFunction {
  public final double value;

  public DoubleBiColorAdapter(double d) {
    this.value = d;
  }

  @Override // java.util.function.BiFunction
  public final Object apply(Object obj, Object obj2) {
    return DynamicColor.s(this.value, (Double) obj, (Double) obj2);
  }

  /**
   * BiFunction offers no compose, so only andThen is given; it applies DynamicColor.s first, then
   * the given function to that result.
   */
  public BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }
}
