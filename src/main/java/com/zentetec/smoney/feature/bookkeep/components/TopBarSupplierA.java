/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper b, with no state kept.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class TopBarSupplierA implements Function0 {
  public TopBarSupplierA() {}

  // The argument is not used.
  public TopBarSupplierA(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$TopBarKt$d.b();
  }
}
