/*
 * Shows a single-button dialog as a DialogFragment whose body is a Compose view. getInstance
 * builds the fragment, sets the two callbacks and stores the title, content and button text in the
 * arguments Bundle. onCreateView reads those strings back and passes them, with callback wrappers,
 * to the shared composable. Both callbacks receive the fragment itself, so the caller can dismiss
 * it.
 */
package com.zentetec.smoney_android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialog as SMoneyOneOptionDialogComposable

/**
 * The two callbacks are plain fields set by getInstance and are not stored in the arguments
 * Bundle, unlike the three strings, so a recreated dialog has lost them and closes.
 */
class SMoneyOneOptionDialog : DialogFragment() {
    /**
     * The defaults do nothing, so a fragment built without getInstance ignores both the dismiss
     * request and the button click.
     */
    var onDismissRequest: (SMoneyOneOptionDialog) -> Unit = { }
    var onPositiveButtonClick: (SMoneyOneOptionDialog) -> Unit = { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A dialog the framework recreated (a rotation, a restored process) has lost its callbacks.
        if (savedInstanceState != null) dismiss()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which ties
            // the compose content to the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                SMoneyTheme {
                    // The fallback text is used when arguments is null or when the key has no
                    // value.
                    val title = arguments?.getString(TITLE_KEY, "Title") ?: "Title"
                    val content = arguments?.getString(CONTENT_KEY, "Content") ?: "Content"
                    val positiveButtonText = arguments?.getString(POSITIVE_BUTTON_TEXT_KEY) ?: "Confirm"
                    // Keying remember on the fragment keeps one lambda across recompositions. The
                    // lambda reads the field when it is called, so a callback reassigned after the
                    // view is created is still the one invoked.
                    val onDismissRequest = remember(this@SMoneyOneOptionDialog) {
                        { this@SMoneyOneOptionDialog.onDismissRequest(this@SMoneyOneOptionDialog) }
                    }
                    val onPositiveClick = remember(this@SMoneyOneOptionDialog) {
                        { this@SMoneyOneOptionDialog.onPositiveButtonClick(this@SMoneyOneOptionDialog) }
                    }
                    // Imported under an alias to call the top-level composable that shares this
                    // class's name.
                    SMoneyOneOptionDialogComposable(
                        title = title,
                        message = content,
                        action = positiveButtonText,
                        onActionClick = onPositiveClick,
                        onDismissRequest = onDismissRequest
                    )
                }
            }
        }
    }

    companion object {

        const val TITLE_KEY = "title"
        const val CONTENT_KEY = "content"
        const val POSITIVE_BUTTON_TEXT_KEY = "positiveButtonText"

        fun getInstance(
            title: String,
            content: String,
            positiveButtonText: String,
            onDismissRequest: (SMoneyOneOptionDialog) -> Unit,
            onPositiveButtonClick: (SMoneyOneOptionDialog) -> Unit
        ): SMoneyOneOptionDialog = SMoneyOneOptionDialog().apply {
            // The this@apply qualifier selects the fragment's field, because the bare name would
            // resolve to the same-named parameter.
            this@apply.onDismissRequest = onDismissRequest
            this@apply.onPositiveButtonClick = onPositiveButtonClick
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(CONTENT_KEY, content)
                putString(POSITIVE_BUTTON_TEXT_KEY, positiveButtonText)
            }
        }
    }
}
