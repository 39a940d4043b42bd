/*
 * Returns the shared Unit.INSTANCE on every call and does nothing else, so it serves as a no-op
 * Function0.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
  public UnitSupplier() {}

  // The argument is not used.
  public UnitSupplier(int ignored) {}

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
