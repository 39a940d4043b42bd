/*
 * Supplies a no-argument function whose every call returns
 * HomePieChartContentKt.rememberFloatState(); the int constructor ignores its argument.
 */
package com.zentetec.smoney.feature.home;

import kotlin.jvm.functions.Function0;

public final class HomePieChartDefaultsLambda implements Function0 {
  public HomePieChartDefaultsLambda() {}

  @Override
  public final Object invoke() {
    return HomePieChartContentKt.rememberFloatState();
  }

  public HomePieChartDefaultsLambda(int i) {}
}
