/*
 * Lets a caller holding an untyped Kotlin Function1 pass a CalculatorAction to the static helper d
 * and get that helper's result back unchanged.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction;

import kotlin.jvm.functions.Function1;

public final class BookkeepEditorActionFunction implements Function1 {
  public BookkeepEditorActionFunction() {}

  // The argument is not used.
  public BookkeepEditorActionFunction(int ignored) {}

  @Override
  public final Object invoke(Object action) {
    // Any argument that is not a CalculatorAction throws ClassCastException here.
    return ComposableSingletons$BookkeepEditorKt$a.d(
        (CalculatorAction) action);
  }
}
