/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper a; the object holds no state.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class CalculatorSupplierB implements Function0 {
  public CalculatorSupplierB() {}

  // The argument is not used.
  public CalculatorSupplierB(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$CalculatorKt$g.a();
  }
}
