package com.zentetec.smoney.feature.bookkeep.components;

import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource;

import kotlin.jvm.functions.Function2;

public final class MoreMemoSheetIndexedFunction implements Function2 {
  public MoreMemoSheetIndexedFunction() {}

  // The argument is not used.
  public MoreMemoSheetIndexedFunction(int ignored) {}

  /**
   * The Integer index comes first and the memo second; passing them swapped throws
   * ClassCastException before itemKey runs.
   */
  @Override
  public final Object invoke(Object index, Object memo) {
    return MoreMemoSheetContentKt.itemKey((Integer) index, (SmartMemoForBookkeepResource) memo);
  }
}
