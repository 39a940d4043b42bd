/*
 * Stateless Function1 that casts its argument to SheetValue and forwards it to
 * WidgetTutorialBottomSheetKt.allowSheetValueChange, returning that result; a non-SheetValue
 * argument throws ClassCastException.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

public final class WidgetTutorialSheetValueLambda implements Function1 {
   public WidgetTutorialSheetValueLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return WidgetTutorialBottomSheetKt.allowSheetValueChange((SheetValue) p0);
   }

   // The argument is ignored.
   public WidgetTutorialSheetValueLambda(int ignored) {
   }
}
