/*
 * Stateless Function1 that casts its single argument to SMoneyProduct and forwards it to
 * TraditionalChinesePreview.onPlanSelected, returning that result; an argument of another type
 * throws ClassCastException.
 */
package com.zentetec.smoney.feature.subscription.component;

import com.zentetec.smoney.core.common.SMoneyProduct;

import kotlin.jvm.functions.Function1;

public final class SubscriptionSheetProductLambda implements Function1 {
   public SubscriptionSheetProductLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return TraditionalChinesePreview.onPlanSelected((SMoneyProduct) p0);
   }

   // The argument is ignored.
   public SubscriptionSheetProductLambda(int ignored) {
   }
}
