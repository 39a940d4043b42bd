/*
 * Packs two Functions and a DynamicScheme into a BiFunction of two Double values; each call hands
 * DynamicColor.i the first Function, the scheme, the second Function and then both values, in that
 * order.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorTripleApplier implements BiFunction {
  public final Function colorFunction;
  public final DynamicScheme scheme;
  public final Function toneFunction;

  public DynamicColorTripleApplier(
          Function colorFunction, DynamicScheme scheme, Function toneFunction) {
    this.colorFunction = colorFunction;
    this.scheme = scheme;
    this.toneFunction = toneFunction;
  }

  public BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }

  /**
   * Both arguments are cast to Double, so a boxed Integer such as 50 throws ClassCastException
   * rather than converting; the final fields are reused on every call.
   */
  @Override
  public final Object apply(Object startTone, Object endTone) {
    return DynamicColor.i(
            this.colorFunction,
            this.scheme,
            this.toneFunction,
            (Double) startTone,
            (Double) endTone);
  }
}
