package com.zentetec.smoney.feature.widget.overview;

import com.zentetec.smoney.core.common.WidgetType;

import kotlin.jvm.functions.Function1;

public final class WidgetOverviewTypeLambda implements Function1 {
   public WidgetOverviewTypeLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument must be a WidgetType or null, or the cast throws ClassCastException.
      return PreviewScreenLambda.handleWidgetClick((WidgetType) p0);
   }

   // The argument is ignored.
   public WidgetOverviewTypeLambda(int ignored) {
   }
}
