/*
 * Casts its single argument to Integer and returns whatever the static helper b gives for it,
 * through the raw Function1 interface.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function1;

public final class CategoryGridListIntFunction implements Function1 {
  public CategoryGridListIntFunction() {}

  // The argument is not used.
  public CategoryGridListIntFunction(int ignored) {}

  @Override
  public final Object invoke(Object value) {
    // A non-Integer argument throws ClassCastException; null passes the cast.
    return ComposableSingletons$CategoryGridListKt$a.b(
        (Integer) value);
  }
}
