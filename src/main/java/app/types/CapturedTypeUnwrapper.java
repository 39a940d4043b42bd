/*
 * Exposes a static helper of CapturedTypeApproximationKt as a Kotlin Function1: invoke casts its
 * argument to UnwrappedType and returns the helper's result unchanged. No fields hold state, so
 * the static instance can be shared.
 */
package app.types;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt;

/**
 * Function wrapper for the second lambda of {@link CapturedTypeApproximationKt}, taking an
 * {@link UnwrappedType}.
 */
public class CapturedTypeUnwrapper
    implements Function1{
  public static final CapturedTypeUnwrapper instance = new CapturedTypeUnwrapper(0);

  public CapturedTypeUnwrapper() {}

  @Override
  public Object invoke(Object o) {
    // An argument that is not an UnwrappedType throws ClassCastException here.
    return CapturedTypeApproximationKt.accessor$CapturedTypeApproximationKt$lambda1((UnwrappedType) o);
  }

  public CapturedTypeUnwrapper(int i) {}
}
