/*
 * Supplies LegacySubscriptionActivity.billingViewModelCreator() each time it is invoked; the int
 * constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.subscription;

import kotlin.jvm.functions.Function0;

public final class LegacySubscriptionInvoker implements Function0 {
  public LegacySubscriptionInvoker() {
  }

  public final Object invoke() {
    return LegacySubscriptionActivity.billingViewModelCreator();
  }

  public LegacySubscriptionInvoker(int i) {
  }
}
