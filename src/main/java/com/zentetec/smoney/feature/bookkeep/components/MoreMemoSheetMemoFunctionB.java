/*
 * Lets a caller holding an untyped Kotlin Function1 pass a SmartMemoForBookkeepResource to the
 * static helper b and get that helper's result back.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource;

import kotlin.jvm.functions.Function1;

public final class MoreMemoSheetMemoFunctionB implements Function1 {
  public MoreMemoSheetMemoFunctionB() {}

  // The argument is not used.
  public MoreMemoSheetMemoFunctionB(int ignored) {}

  @Override
  public final Object invoke(Object memo) {
    // Any other argument type throws ClassCastException here.
    return ComposableSingletons$MoreMemoSheetContentKt$d.b(
        (SmartMemoForBookkeepResource) memo);
  }
}
