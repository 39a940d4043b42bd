package com.zentetec.smoney.feature.bookkeep.components;

import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource;

import kotlin.jvm.functions.Function2;

public final class MoreMemoSheetIndexedFunction implements Function2 {
  public MoreMemoSheetIndexedFunction() {}

  // The argument is not used.
  public MoreMemoSheetIndexedFunction(int ignored) {}

  /**
   * The index comes first and is not used; the memo comes second and its id is the key, so passing
   * them swapped throws ClassCastException.
   */
  @Override
  public final Object invoke(Object index, Object memo) {
    return ((SmartMemoForBookkeepResource) memo).getId();
  }
}
