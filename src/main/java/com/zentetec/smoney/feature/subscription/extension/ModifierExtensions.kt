package com.zentetec.smoney.feature.subscription.extension

import androidx.compose.ui.Modifier

/**
 * 조건에 따라 Modifier 체인에 값을 추가합니다.
 *
 * 예:
 * Modifier.thenIf(isVisible) { it.background(Color.Gray) }
 */
inline fun Modifier.thenIf(
    predicate: Boolean,
    modify: (Modifier) -> Modifier
): Modifier = if (predicate) {
    // Only the predicate picks the branch; false returns this chain unchanged.
    modify(this)
} else {
    this
}
