/*
 * Stores the pie-chart inputs and the slice and legend click callbacks. When invoked with a
 * LazyListScope, it passes all of them, together with that scope, to
 * HomePieChartContentKt.populateHomeItemList and returns that call's result.
 */
package com.zentetec.smoney.feature.home;

import androidx.compose.foundation.lazy.LazyListScope;

import com.zentetec.smoney.core.common.variables.LanguageValue;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class HomePieChartContentLambda implements Function1 {
  public final boolean showLabels;
  public final long color;
  /**
   * Stored as given rather than copied, so changes made to this map later are seen by the next
   * invocation.
   */
  public final Map amountsByCategory;
  public final LanguageValue language;
  public final Function1 onSliceClick;
  public final Function1 onLegendClick;

  public HomePieChartContentLambda(
      boolean showLabels,
      long color,
      Map amountsByCategory,
      LanguageValue language,
      Function1 onSliceClick,
      Function1 onLegendClick) {
    this.showLabels = showLabels;
    this.color = color;
    this.amountsByCategory = amountsByCategory;
    this.language = language;
    this.onSliceClick = onSliceClick;
    this.onLegendClick = onLegendClick;
  }

  @Override
  public final Object invoke(Object lazyListScope) {
    return HomePieChartContentKt.populateHomeItemList(
        showLabels,
        color,
        amountsByCategory,
        language,
        onSliceClick,
        onLegendClick,
        (LazyListScope) lazyListScope);
  }
}
