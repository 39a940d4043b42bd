/*
 * Casts its single argument to String and returns whatever the static helper b gives for it,
 * through the raw Function1 interface.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function1;

public final class MemoEditorDialogStringFunction implements Function1 {
  public MemoEditorDialogStringFunction() {}

  // The argument is not used.
  public MemoEditorDialogStringFunction(int ignored) {}

  @Override
  public final Object invoke(Object text) {
    // A non-String argument throws ClassCastException; null passes the cast.
    return ComposableSingletons$MemoEditorDialogKt$a.b(
        (String) text);
  }
}
