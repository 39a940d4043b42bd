package com.zentetec.smoney.feature.widget.overview.component;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetSheetValueLambda implements Function1 {
   public InstallWidgetSheetValueLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument must be a SheetValue or null. Any other type throws ClassCastException before
      // acceptAnySheetValue runs.
      return InstallWidgetBottomSheetKt.acceptAnySheetValue((SheetValue) p0);
   }

   // The argument is ignored.
   public InstallWidgetSheetValueLambda(int ignored) {
   }
}
