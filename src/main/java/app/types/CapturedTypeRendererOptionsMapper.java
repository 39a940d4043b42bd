/*
 * Adapts a static helper of CapturedTypeApproximationKt to a Kotlin Function1: invoke casts its
 * single argument to DescriptorRendererOptions and returns the helper's result unchanged. The
 * class holds no state, so the shared instance can serve all calls.
 */
package app.types;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt;

/**
 * Function wrapper for the first lambda of {@link CapturedTypeApproximationKt}, taking
 * {@link DescriptorRendererOptions}.
 */
public class CapturedTypeRendererOptionsMapper
    implements Function1 {

  public static final CapturedTypeRendererOptionsMapper instance =
      new CapturedTypeRendererOptionsMapper(0);

  public CapturedTypeRendererOptionsMapper() {}

  @Override
  public Object invoke(Object o) {
    // An argument of any other type throws ClassCastException here, before the helper runs.
    return CapturedTypeApproximationKt.accessor$CapturedTypeApproximationKt$lambda0((DescriptorRendererOptions) o);
  }

  public CapturedTypeRendererOptionsMapper(int i) {}
}
