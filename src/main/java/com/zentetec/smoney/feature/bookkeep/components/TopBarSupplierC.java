/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper a, with no state kept.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class TopBarSupplierC implements Function0 {
  public TopBarSupplierC() {}

  // The argument is not used.
  public TopBarSupplierC(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$TopBarKt$d.a();
  }
}
