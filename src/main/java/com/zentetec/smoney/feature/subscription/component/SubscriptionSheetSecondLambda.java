/*
 * Stateless Function0 whose every invoke calls TraditionalChinesePreview.onBack and returns that
 * call's result unchanged; both constructors produce the same behavior.
 */
package com.zentetec.smoney.feature.subscription.component;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSheetSecondLambda implements Function0 {
   public SubscriptionSheetSecondLambda() {
   }

   @Override
   public final Object invoke() {
      return TraditionalChinesePreview.onBack();
   }

   // The argument is ignored.
   public SubscriptionSheetSecondLambda(int ignored) {
   }
}
