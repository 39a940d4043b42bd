/*
 * Shows a two-choice image source picker as a Compose dialog inside a DialogFragment and reports
 * the choice through caller-supplied callbacks. getInstance stores both callbacks on a new
 * instance. onCreateView then builds the UI, whose buttons and dismiss action only forward to
 * those callbacks.
 */
package com.zentetec.smoney_android.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.DialogFragment
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Build this dialog with getInstance, which sets both callbacks. Until then they are no-ops, so
 * taps and dismissal do nothing.
 */
class ImageSourceDialog : DialogFragment() {

    /**
     * Receives the fragment itself plus GALLERY_SOURCE or CAMERA_SOURCE. Nothing in this class
     * calls dismiss, so closing the dialog after a choice is left to this handler.
     */
    private var onSourceSelected: (ImageSourceDialog, source: String) -> Unit = { _, _ -> }
    /**
     * Runs when the Compose Dialog asks to close, such as on back press or an outside tap. The
     * dialog stays open unless this handler closes the fragment.
     */
    private var onDismissRequest: (ImageSourceDialog) -> Unit = { }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to window
            // detachment, so the UI is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SMoneyTheme {
                    Dialog(
                        onDismissRequest = { onDismissRequest(this@ImageSourceDialog) }
                    ) {
                        // Takes 90% of the available width. The clip after the background uses the
                        // same 8dp shape, so the square-cornered buttons inside are cut to the
                        // rounded corners.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .background(
                                    color = SMoneyTheme.colors.surface,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .clip(RoundedCornerShape(8.dp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The first button reports GALLERY_SOURCE. RectangleShape and the
                            // surface background make it blend into the column.
                            TextButton(
                                onClick = { onSourceSelected(this@ImageSourceDialog, GALLERY_SOURCE) },
                                contentPadding = PaddingValues(14.dp),
                                shape = RectangleShape,
                                colors = ButtonDefaults.textButtonColors(
                                    backgroundColor = SMoneyTheme.colors.surface,
                                    contentColor = SMoneyTheme.colors.onSurface
                                ),
                                content = { Text(text = "앨범에서 선택") }
                            )
                            // The second button reports CAMERA_SOURCE and is styled the same as
                            // the first.
                            TextButton(
                                onClick = { onSourceSelected(this@ImageSourceDialog, CAMERA_SOURCE) },
                                contentPadding = PaddingValues(14.dp),
                                shape = RectangleShape,
                                colors = ButtonDefaults.textButtonColors(
                                    backgroundColor = SMoneyTheme.colors.surface,
                                    contentColor = SMoneyTheme.colors.onSurface
                                ),
                                content = { Text(text = "카메라로 촬영") }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Handlers should compare the source argument against these constants rather than the
         * button labels.
         */
        const val CAMERA_SOURCE = "camera"

        const val GALLERY_SOURCE = "gallery"

        fun getInstance(
            onSourceSelected: (ImageSourceDialog, source: String) -> Unit,
            onDismissRequest: (ImageSourceDialog) -> Unit
        ): ImageSourceDialog {
            // Uses the no-argument constructor and assigns the callbacks afterwards, replacing the
            // no-op defaults.
            return ImageSourceDialog().also {
                it.onSourceSelected = onSourceSelected
                it.onDismissRequest = onDismissRequest
            }
        }

    }

}
