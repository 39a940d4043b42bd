package com.zentetec.smoney.feature.widget.overview;

import kotlin.jvm.functions.Function1;

public final class WidgetOverviewTypeLambda implements Function1 {
   public WidgetOverviewTypeLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // The preview's onPinWidgetClicked: the WidgetType is ignored and nothing happens.
      return kotlin.Unit.INSTANCE;
   }

   // The argument is ignored.
   public WidgetOverviewTypeLambda(int ignored) {
   }
}
