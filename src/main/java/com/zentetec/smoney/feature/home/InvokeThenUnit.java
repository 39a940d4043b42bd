/*
 * Wraps a no-argument function, runs it on each call, discards its result and returns Unit
 * instead.
 */
package com.zentetec.smoney.feature.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {
  public final Function0 action;

  public InvokeThenUnit(Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
