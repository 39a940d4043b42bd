/*
 * Stateless Function1 that casts its argument to ThemeValue and passes it to
 * WidgetOverviewPreviewProvider.themePreviews, returning that result; other types throw
 * ClassCastException.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import com.zentetec.smoney.core.common.variables.ThemeValue;

import kotlin.jvm.functions.Function1;

public final class ThemeValueLambda implements Function1 {
   public ThemeValueLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return WidgetOverviewPreviewProvider.themePreviews((ThemeValue) p0);
   }

   // The argument is ignored.
   public ThemeValueLambda(int ignored) {
   }
}
