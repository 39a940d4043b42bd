/*
 * Casts its single argument to Boolean and returns whatever the static helper a gives for it,
 * through the raw Function1 interface.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function1;

public final class CalculatorBooleanFunctionB implements Function1 {
  public CalculatorBooleanFunctionB() {}

  // The argument is not used.
  public CalculatorBooleanFunctionB(int ignored) {}

  @Override
  public final Object invoke(Object value) {
    // A non-Boolean argument throws ClassCastException.
    return ComposableSingletons$CalculatorKt$f.a(
        (Boolean) value);
  }
}
