/*
 * Each no-argument call through the raw Function0 interface returns the result of the static
 * helper a; both constructors build the same stateless object.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import kotlin.jvm.functions.Function0;

public final class UserInputSupplier implements Function0 {
  public UserInputSupplier() {}

  // The argument is not used.
  public UserInputSupplier(int ignored) {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$UserInputKt$c.a();
  }
}
