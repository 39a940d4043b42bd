/*
 * Adapter that stores a Function0 given at construction and, on each invoke, runs it, discards its
 * return value and always returns Unit.INSTANCE instead.
 */
package com.zentetec.smoney.feature.subscription.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionSheetUnitCallback implements Function0 {
   public final Function0 $boundMember;

   public SubscriptionSheetUnitCallback(Function0 var1) {
      this.$boundMember = var1;
   }

   @Override
   public final Object invoke() {
      this.$boundMember.invoke();
      return Unit.INSTANCE;
   }
}
