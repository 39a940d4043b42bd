package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetSheetValueLambda implements Function1 {
   public InstallWidgetSheetValueLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // InstallWidgetBottomSheet's default confirmValueChange: every SheetValue is accepted.
      return Boolean.TRUE;
   }

   // The argument is ignored.
   public InstallWidgetSheetValueLambda(int ignored) {
   }
}
