/*
 * Supplies a no-argument function returning HomeScreenKt.getScreenCount() on each call; the int
 * constructor's argument is ignored.
 */
package com.zentetec.smoney.feature.home;

import kotlin.jvm.functions.Function0;

public final class HomeScreenLambda implements Function0 {
  public HomeScreenLambda() {}

  @Override
  public final Object invoke() {
    return HomeScreenKt.getScreenCount();
  }

  public HomeScreenLambda(int i) {}
}
