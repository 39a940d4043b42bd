/*
 * Function1 holding one ThemeValue fixed at construction; each invoke unboxes its Boolean argument
 * and returns a new WidgetOverviewPreviewParameter pairing that flag with the stored theme.
 */
package com.zentetec.smoney.feature.widget.overview.component;

import com.zentetec.smoney.core.common.variables.ThemeValue;

import kotlin.jvm.functions.Function1;

public final class ThemeValueToggleLambda implements Function1 {
   public final ThemeValue $themeValue;

   public ThemeValueToggleLambda(ThemeValue var1) {
      this.$themeValue = var1;
   }

   @Override
   public final Object invoke(Object p0) {
      // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
      // ClassCastException.
      return new WidgetOverviewPreviewParameter(((Boolean)p0).booleanValue(), this.$themeValue);
   }
}
