/*
 * Clears showDialog, suspends until the swipe animates back to anchor 0, and only then calls
 * onDelete.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState

suspend fun DeleteAnimationLambda(
  swipeableState: SwipeableState<Int>,
  onDelete: () -> Unit,
  showDialog: MutableState<Boolean>
) {
  showDialog.value = false
  swipeableState.animateTo(0)
  onDelete()
}
