package com.zentetec.smoney.core.ui.showcase

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A scaffold that provides showcase functionality for highlighting UI elements.
 * To use this, wrap a composable with the [introShowCaseTarget] modifier within [IntroShowCaseScaffold] composable.
 *
 * Note: The index specified for each [introShowCaseTarget] within the same [IntroShowCaseScaffold] should be unique.
 *
 * @param showCase Whether to show the showcase.
 * @param onShowCaseCompleted Callback that is called when the showcase is completed.
 * @param modifier The modifier to be applied to the scaffold.
 * @param completed Completion flags per target index, passed on to the showcase.
 * @param state The state controlling the showcase.
 * @param delayMillis Delay in milliseconds passed on to the showcase.
 * @param content The content of the scaffold with showcase targets.
 */
@Composable
fun IntroShowCaseScaffold(
    showCase: Boolean,
    onShowCaseCompleted: (Map<Int, Boolean>) -> Unit,
    modifier: Modifier = Modifier,
    completed: Map<Int, Boolean> = emptyMap(),
    state: IntroShowCaseState = rememberIntroShowCaseState(),
    delayMillis: Int = 2_000,
    content: @Composable IntroShowCaseScope.() -> Unit,
) {

    // The scope is keyed on state, so passing a different state object builds a new scope instead
    // of keeping the old state's targets.
    val scope = remember(state) { IntroShowCaseScope(state) }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Content is drawn first so the showcase, drawn later in the same Box, sits on top of it.
        scope.content()
        // Only the overlay depends on showCase; the content is composed either way.
        if (showCase) {
            IntroShowCase(
                state,
                completed = completed,
                onAllCompleted = onShowCaseCompleted,
                delayMillis
            )

        }
    }
}
