/*
 * Each target modifier stores its layout coordinates, style and content in a snapshot map keyed by
 * index. currentTarget reads the entry at currentTargetIndex, so readers recompose when targets
 * are placed or the index changes.
 */
package com.zentetec.smoney.core.ui.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** Remember a showcase state for [IntroShowCase].
 * @param initialIndex The index of the first showcase target.
 * @return The remembered showcase state.
 */
@Composable
fun rememberIntroShowCaseState(
	initialIndex: Int = 0
): IntroShowCaseState
{
	// Remembered without keys, so initialIndex is read only on the first composition.
	return remember {
		IntroShowCaseState(initialIndex)
	}
}

class IntroShowCaseState(initialIndex: Int)
{
	internal var targets: SnapshotStateMap<Int, IntroShowcaseTargets> = mutableStateMapOf()

	var currentTargetIndex: Int by mutableStateOf(initialIndex)

	/**
	 * Null until a target with this index has been positioned.
	 */
	val currentTarget: IntroShowcaseTargets? get() = targets[currentTargetIndex]
}

fun Modifier.introShowCaseTarget(
    state: IntroShowCaseState,
    index: Int,
    style: ShowcaseStyle = ShowcaseStyle.Default,
    content: @Composable BoxScope.() -> Unit
): Modifier {
    // Runs on every positioning and overwrites that index's entry, so a repeated index keeps only
    // the last target placed.
    return onGloballyPositioned { coordinates ->
        state.targets[index] =
            IntroShowcaseTargets(
                index = index,
                coordinates = coordinates,
                style = style,
                content = content
            )
    }
}
