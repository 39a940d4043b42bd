/*
 * Stateless Function1 that unboxes its Boolean argument and forwards the primitive to
 * WidgetTutorialBottomSheetKt.ignoreVisibilityChange; a null argument throws NullPointerException
 * during unboxing.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function1;

public final class WidgetTutorialBooleanLambda implements Function1 {
   public WidgetTutorialBooleanLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return WidgetTutorialBottomSheetKt.ignoreVisibilityChange(((Boolean)p0).booleanValue());
   }

   // The argument is ignored.
   public WidgetTutorialBooleanLambda(int ignored) {
   }
}
