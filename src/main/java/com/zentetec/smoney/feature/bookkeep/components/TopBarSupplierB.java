/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper d, with no state kept.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class TopBarSupplierB implements Function0 {
  public TopBarSupplierB() {}

  // The argument is not used.
  public TopBarSupplierB(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$TopBarKt$d.d();
  }
}
