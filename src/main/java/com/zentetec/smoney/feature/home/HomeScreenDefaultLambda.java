/*
 * Supplies a no-argument function returning HomeScreenKt.defaultValue() on each call; both
 * constructors build the same stateless object.
 */
package com.zentetec.smoney.feature.home;

import kotlin.jvm.functions.Function0;

public final class HomeScreenDefaultLambda implements Function0 {
  public HomeScreenDefaultLambda() {}

  @Override
  public final Object invoke() {
    return HomeScreenKt.defaultValue();
  }

  public HomeScreenDefaultLambda(int i) {}
}
