/*
 * Implements the raw Kotlin Function0, so each no-argument call returns the result of the static
 * helper i; both constructors build the same stateless object.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class BookkeepEditorSupplierB implements Function0 {
  public BookkeepEditorSupplierB() {}

  // The argument is not used.
  public BookkeepEditorSupplierB(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$BookkeepEditorKt$a.i();
  }
}
