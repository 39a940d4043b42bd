/*
 * Supplies a one-argument callback that unboxes a Boolean and passes it, together with the stored
 * MutableState, to HomeScreenKt.HomeScreen_BG74OIs$lambda$43, then returns Unit.
 */
package com.zentetec.smoney.feature.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeScreenToggleHandler implements Function1 {
  public final MutableState noAdPurchaseOpenState;

  public HomeScreenToggleHandler(MutableState noAdPurchaseOpenState) {
    this.noAdPurchaseOpenState = noAdPurchaseOpenState;
  }

  @Override
  public final Object invoke(Object purchased) {
    // A null or non-Boolean argument throws before the state is touched.
    HomeScreenKt.HomeScreen_BG74OIs$lambda$43(
        noAdPurchaseOpenState, ((Boolean) purchased).booleanValue());
    return Unit.INSTANCE;
  }
}
