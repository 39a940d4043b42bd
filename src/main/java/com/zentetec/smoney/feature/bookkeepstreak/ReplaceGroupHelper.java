package com.zentetec.smoney.feature.bookkeepstreak;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** Java helper that emits a Compose replace-group and returns the exception for an unreachable branch. */
public final class ReplaceGroupHelper {
  /**
   * The group is closed before returning, so the groups stay balanced; the exception is returned,
   * not thrown.
   */
  public static NoWhenBranchMatchedException noWhenBranchMatched(Composer composer, int groupKey) {
    composer.startReplaceGroup(groupKey);
    composer.endReplaceGroup();
    return new NoWhenBranchMatchedException();
  }
}
