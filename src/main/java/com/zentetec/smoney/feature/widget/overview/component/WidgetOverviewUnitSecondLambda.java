/*
 * Stateless Function0 that performs no action on invoke and always returns Unit.INSTANCE, acting
 * as an empty no-argument callback.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetOverviewUnitSecondLambda implements Function0 {
   public WidgetOverviewUnitSecondLambda() {
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   // The argument is ignored.
   public WidgetOverviewUnitSecondLambda(int ignored) {
   }
}
