/*
 * Stateless Function0 whose every invoke calls EnglishPreview.onBack and returns that call's
 * result as is; both constructors behave identically.
 */
package com.zentetec.smoney.feature.subscription.component;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSheetFourthLambda implements Function0 {
   public SubscriptionSheetFourthLambda() {
   }

   @Override
   public final Object invoke() {
      return EnglishPreview.onBack();
   }

   // The argument is ignored.
   public SubscriptionSheetFourthLambda(int ignored) {
   }
}
