/*
 * Each call returns the result of MenuPopupContentKt.emptyAction through the raw Function0
 * interface; the int constructor builds the same stateless object.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class MenuPopupContentSupplier implements Function0 {
  public MenuPopupContentSupplier() {}

  // The argument is not used.
  public MenuPopupContentSupplier(int ignored) {}

  @Override
  public final Object invoke() {
    return MenuPopupContentKt.emptyAction();
  }
}
