package com.zentetec.smoney.core.ui.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Registers the modified element as showcase target number index, along with the style and content
 * to show for it.
 */
fun Modifier.introShowCaseTarget(
    state: IntroShowCaseState,
    index: Int,
    style: ShowcaseStyle = ShowcaseStyle.Default,
    content: @Composable BoxScope.() -> Unit
): Modifier {
    // Runs after each layout pass, so the entry for index is replaced with fresh coordinates;
    // targets sharing an index overwrite each other.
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

/**
 * There are no remember keys, so a later change to currentTargetIndex does not reset the kept
 * state.
 */
@Composable
fun rememberIntroShowCaseState(currentTargetIndex: Int = 0) =
    remember { IntroShowCaseState(currentTargetIndex) }
