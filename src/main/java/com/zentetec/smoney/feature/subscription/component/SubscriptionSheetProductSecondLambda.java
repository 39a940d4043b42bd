/*
 * Stateless Function1 that casts its argument to SMoneyProduct and hands it to
 * EnglishPreview.onPlanSelected, returning whatever that yields; a non-SMoneyProduct argument
 * fails with ClassCastException.
 */
package com.zentetec.smoney.feature.subscription.component;

import com.zentetec.smoney.core.common.SMoneyProduct;

import kotlin.jvm.functions.Function1;

public final class SubscriptionSheetProductSecondLambda implements Function1 {
   public SubscriptionSheetProductSecondLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return EnglishPreview.onPlanSelected((SMoneyProduct) p0);
   }

   // The argument is ignored.
   public SubscriptionSheetProductSecondLambda(int ignored) {
   }
}
