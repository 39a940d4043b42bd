/*
 * Stateless Function1 that casts its argument to WidgetType and passes it to
 * PreviewContentLambda.ignorePinnedWidget, returning that result; other argument types throw
 * ClassCastException.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import com.zentetec.smoney.core.common.WidgetType;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetTypeLambda implements Function1 {
   public InstallWidgetTypeLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return PreviewContentLambda.ignorePinnedWidget((WidgetType) p0);
   }

   // The argument is ignored.
   public InstallWidgetTypeLambda(int ignored) {
   }
}
