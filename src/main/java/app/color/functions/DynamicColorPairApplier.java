/*
 * Packs a Function and a DynamicScheme into a BiFunction of two Double values, forwarding all four
 * to DynamicColor.k in the order function, scheme, first value, second value.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorPairApplier implements BiFunction {
  public final Function colorFunction;
  public final DynamicScheme scheme;

  public DynamicColorPairApplier(Function colorFunction, DynamicScheme scheme) {
    this.colorFunction = colorFunction;
    this.scheme = scheme;
  }

  public BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }

  /**
   * Both arguments must already be Double: a boxed Integer such as 50 fails the cast with
   * ClassCastException instead of being converted.
   */
  @Override
  public final Object apply(Object startTone, Object endTone) {
    return DynamicColor.k(
            this.colorFunction,
            this.scheme,
            (Double) startTone,
            (Double) endTone);
  }
}
