package com.zentetec.smoney.feature.widget.overview;

import kotlin.jvm.functions.Function0;

public final class WidgetOverviewFirstLambda implements Function0 {
   public WidgetOverviewFirstLambda() {
   }

   @Override
   public final Object invoke() {
      // Forwards to PreviewScreenLambda.handleNoArgClick and returns its result unchanged as the
      // Function0 value.
      return PreviewScreenLambda.handleNoArgClick();
   }

   // The argument is ignored.
   public WidgetOverviewFirstLambda(int ignored) {
   }
}
