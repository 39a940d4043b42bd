package com.zentetec.smoney.core.ui.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Binds introShowCaseTarget to one state, so targets inside the scaffold register without passing
 * the state explicitly.
 */
class IntroShowCaseScope(private val state: IntroShowCaseState)
{
	/**
	 * Marks a composable as a showcase target.
	 *
	 * Note: This modifier should be applied to composables within [IntroShowCaseScaffold].
	 *
	 * @param index The index of the target.
	 * @param style The style of the showcase for this target.
	 * @param content The content to be shown in the showcase.
	 */
	fun Modifier.introShowCaseTarget(
		index: Int,
		style: ShowcaseStyle = ShowcaseStyle.Default,
		content: @Composable BoxScope.() -> Unit
	) = introShowCaseTarget(state, index, style, content)
}
