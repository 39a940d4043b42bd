/*
 * Stateless Function0 whose every invoke calls TraditionalChinesePreview.onDismiss and returns
 * that call's result unchanged; both constructors produce the same behavior.
 */
package com.zentetec.smoney.feature.subscription.component;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSheetFirstLambda implements Function0 {
   public SubscriptionSheetFirstLambda() {
   }

   @Override
   public final Object invoke() {
      return TraditionalChinesePreview.onDismiss();
   }

   // The argument is ignored.
   public SubscriptionSheetFirstLambda(int ignored) {
   }
}
