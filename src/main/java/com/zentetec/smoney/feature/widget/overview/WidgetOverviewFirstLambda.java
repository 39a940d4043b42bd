package com.zentetec.smoney.feature.widget.overview;

import kotlin.jvm.functions.Function0;

public final class WidgetOverviewFirstLambda implements Function0 {
   public WidgetOverviewFirstLambda() {
   }

   @Override
   public final Object invoke() {
      // No-argument click handler: does nothing and returns Unit as the
      // Function0 value.
      return kotlin.Unit.INSTANCE;
   }

   // The argument is ignored.
   public WidgetOverviewFirstLambda(int ignored) {
   }
}
