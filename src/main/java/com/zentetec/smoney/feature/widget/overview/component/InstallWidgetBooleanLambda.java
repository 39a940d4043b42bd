package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetBooleanLambda implements Function1 {
   public InstallWidgetBooleanLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // p0 must be a non-null Boolean. A null value throws NullPointerException when unboxed.
      return InstallWidgetBottomSheetKt.ignoreVisibility(((Boolean)p0).booleanValue());
   }

   // The argument is ignored.
   public InstallWidgetBooleanLambda(int ignored) {
   }
}
