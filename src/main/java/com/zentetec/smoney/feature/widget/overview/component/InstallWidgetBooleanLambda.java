package com.zentetec.smoney.feature.widget.overview.component;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetBooleanLambda implements Function1 {
   public InstallWidgetBooleanLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      // InstallWidgetBottomSheet's default onVisibilityChanged: the Boolean is ignored and nothing
      // happens.
      return kotlin.Unit.INSTANCE;
   }

   // The argument is ignored.
   public InstallWidgetBooleanLambda(int ignored) {
   }
}
