/*
 * Casts its single argument to Integer and returns what the static helper c gives for it, through
 * the raw Function1 interface.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function1;

public final class TopBarIntFunction implements Function1 {
  public TopBarIntFunction() {}

  // The argument is not used.
  public TopBarIntFunction(int ignored) {}

  @Override
  public final Object invoke(Object value) {
    // A non-Integer argument throws ClassCastException.
    return ComposableSingletons$TopBarKt$d.c(
        (Integer) value);
  }
}
