/*
 * Stateless Function0 whose every invoke calls WidgetTutorialLambda2.doNothing and returns that
 * call's result as is; both constructors behave identically.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function0;

public final class WidgetTutorialSheetSecondLambda implements Function0 {
   public WidgetTutorialSheetSecondLambda() {
   }

   @Override
   public final Object invoke() {
      return WidgetTutorialLambda2.doNothing();
   }

   // The argument is ignored.
   public WidgetTutorialSheetSecondLambda(int ignored) {
   }
}
