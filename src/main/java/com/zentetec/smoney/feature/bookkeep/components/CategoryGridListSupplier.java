/*
 * Implements the raw Kotlin Function0, so each no-argument call returns the result of the static
 * helper a; both constructors build the same stateless object.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class CategoryGridListSupplier implements Function0 {
  public CategoryGridListSupplier() {}

  // The argument is not used.
  public CategoryGridListSupplier(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$CategoryGridListKt$a.a();
  }
}
