/*
 * Supplies a stateless one-argument function over boxed integers; both constructors yield
 * identical objects.
 */
package com.zentetec.smoney.feature.home;

import kotlin.jvm.functions.Function1;

/** Negates an Integer argument. */
public final class NegateIntFirst implements Function1 {
  public NegateIntFirst() {}

  @Override
  public final Object invoke(Object p1) {
    // Integer.MIN_VALUE negates to itself through overflow; a null or non-Integer argument throws.
    return Integer.valueOf(-((Integer) p1).intValue());
  }

  public NegateIntFirst(int i) {}
}
