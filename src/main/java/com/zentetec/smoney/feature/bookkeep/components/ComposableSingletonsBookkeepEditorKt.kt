package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable

/**
 * Holds the editor preview as one composable lambda that calls
 * BookkeepEditorPreviewLambda.renderPreview.
 */
internal object ComposableSingletonsBookkeepEditorKt {

  val bookkeepEditorPreview = @Composable { BookkeepEditorPreviewLambda.renderPreview() }
}
