/*
 * Stateless Function1 that casts its single argument to WidgetType and forwards it to
 * ContentPreviewLambda.ignoreWidgetSelection, returning that result; a non-WidgetType argument
 * throws ClassCastException.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import com.zentetec.smoney.core.common.WidgetType;

import kotlin.jvm.functions.Function1;

public final class InstallWidgetTypeSecondLambda implements Function1 {
   public InstallWidgetTypeSecondLambda() {
   }

   @Override
   public final Object invoke(Object p0) {
      return ContentPreviewLambda.ignoreWidgetSelection((WidgetType) p0);
   }

   // The argument is ignored.
   public InstallWidgetTypeSecondLambda(int ignored) {
   }
}
