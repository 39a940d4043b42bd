/*
 * Lets a caller holding an untyped Kotlin Function1 pass a CalculatorAction to the static helper c
 * and receive that helper's result unchanged.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction;

import kotlin.jvm.functions.Function1;

public final class CalculatorActionFunction implements Function1 {
  public CalculatorActionFunction() {}

  // The argument is not used.
  public CalculatorActionFunction(int ignored) {}

  @Override
  public final Object invoke(Object action) {
    // Any other argument type throws ClassCastException.
    return ComposableSingletons$CalculatorKt$f.c(
        (CalculatorAction) action);
  }
}
