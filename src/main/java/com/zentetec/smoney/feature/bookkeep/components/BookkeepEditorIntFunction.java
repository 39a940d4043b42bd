/*
 * Casts its single argument to Integer and returns whatever the static helper e gives for it,
 * through the raw Function1 interface.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function1;

public final class BookkeepEditorIntFunction implements Function1 {
  public BookkeepEditorIntFunction() {}

  // The argument is not used.
  public BookkeepEditorIntFunction(int ignored) {}

  @Override
  public final Object invoke(Object value) {
    // A non-Integer argument throws ClassCastException; null passes the cast.
    return ComposableSingletons$BookkeepEditorKt$a.e(
        (Integer) value);
  }
}
