/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper b; the object holds no state.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class CalculatorSupplierA implements Function0 {
  public CalculatorSupplierA() {}

  // The argument is not used.
  public CalculatorSupplierA(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$CalculatorKt$g.b();
  }
}
