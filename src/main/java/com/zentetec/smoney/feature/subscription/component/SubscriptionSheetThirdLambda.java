/*
 * Stateless Function0 whose every invoke calls EnglishPreview.onDismiss and returns that call's
 * result as is; both constructors behave identically.
 */
package com.zentetec.smoney.feature.subscription.component;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSheetThirdLambda implements Function0 {
   public SubscriptionSheetThirdLambda() {
   }

   @Override
   public final Object invoke() {
      return EnglishPreview.onDismiss();
   }

   // The argument is ignored.
   public SubscriptionSheetThirdLambda(int ignored) {
   }
}
