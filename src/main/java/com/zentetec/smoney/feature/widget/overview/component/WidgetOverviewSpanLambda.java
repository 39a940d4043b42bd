/*
 * Stateless Function2 that casts its two arguments to LazyGridItemSpanScope and Integer and passes
 * them to WidgetOverviewContentKt.itemSpan, returning its result; mismatched types throw
 * ClassCastException.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function2;

public final class WidgetOverviewSpanLambda implements Function2 {
   public WidgetOverviewSpanLambda() {
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      return WidgetOverviewContentKt.itemSpan((LazyGridItemSpanScope) p0, (Integer) p1);
   }

   // The argument is ignored.
   public WidgetOverviewSpanLambda(int ignored) {
   }
}
