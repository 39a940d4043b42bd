/*
 * Shows the personal empty-state content so that it fills the enclosing box.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentetec.smoney.feature.notificationcenter.component.PersonalEmptyContent

@Composable
private fun BoxScope.PersonalEmptyContentLambda() {
    // fillMaxSize comes before verticalScroll, so the content takes the box's full size and still
    // scrolls when it is taller. The remembered scroll state keeps its position across
    // recompositions.
    PersonalEmptyContent(modifier = Modifier.Companion.fillMaxSize().verticalScroll(
        rememberScrollState()
    ))
}
