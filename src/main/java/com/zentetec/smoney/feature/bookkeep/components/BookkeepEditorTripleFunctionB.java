/*
 * Casts its three arguments to Boolean, String and Double, in that order, and returns what the
 * static helper c gives for them; arguments in another order throw ClassCastException.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function3;

public final class BookkeepEditorTripleFunctionB implements Function3 {
  public BookkeepEditorTripleFunctionB() {}

  // The argument is not used.
  public BookkeepEditorTripleFunctionB(int ignored) {}

  @Override
  public final Object invoke(Object flag, Object text, Object amount) {
    return ComposableSingletons$BookkeepEditorKt$a.c(
        (Boolean) flag, (String) text, (Double) amount);
  }
}
