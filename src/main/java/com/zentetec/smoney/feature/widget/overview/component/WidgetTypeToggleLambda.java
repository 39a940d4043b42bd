/*
 * Function1 holding one WidgetType fixed at construction; each invoke unboxes its Boolean argument
 * and returns a new InstallWidgetPreviewData pairing that flag with the stored type.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import com.zentetec.smoney.core.common.WidgetType;

import kotlin.jvm.functions.Function1;

public final class WidgetTypeToggleLambda implements Function1 {
   public final WidgetType $widgetType;

   public WidgetTypeToggleLambda(WidgetType var1) {
      this.$widgetType = var1;
   }

   @Override
   public final Object invoke(Object p0) {
      // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
      // ClassCastException.
      return new InstallWidgetPreviewData(((Boolean)p0).booleanValue(), this.$widgetType);
   }
}
