/*
 * Supplies a no-argument function whose every call returns the result of
 * ComposableSingletons$BookkeepStreakScreenKt$PreviewContentLambda.doNothing().
 */
package com.zentetec.smoney.feature.bookkeepstreak;

import kotlin.jvm.functions.Function0;

public final class BookkeepStreakSingletonLambda implements Function0 {
  public BookkeepStreakSingletonLambda() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$BookkeepStreakScreenKt$PreviewContentLambda.doNothing();
  }

  public BookkeepStreakSingletonLambda(int i) {}
}
