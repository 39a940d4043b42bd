/*
 * Stateless Function0 whose every invoke calls WidgetTutorialLambda1.doNothing and returns that
 * call's result unchanged; both constructors behave identically.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function0;

public final class WidgetTutorialSheetFirstLambda implements Function0 {
   public WidgetTutorialSheetFirstLambda() {
   }

   @Override
   public final Object invoke() {
      return WidgetTutorialLambda1.doNothing();
   }

   // The argument is ignored.
   public WidgetTutorialSheetFirstLambda(int ignored) {
   }
}
