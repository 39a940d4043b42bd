/*
 * Shows a Compose-rendered dialog after an import succeeds and forwards its two button clicks to
 * callbacks held on the fragment. getInstance creates the dialog and stores both callbacks,
 * onCreateView hosts ImportSuccessDialogView in a ComposeView and routes each button to its
 * callback, and the callbacks exist only in memory, so a restored instance cannot use them.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.invoice.bookkeep.components.ImportSuccessDialogView

/**
 * Build this dialog with getInstance(), which is what sets the two click callbacks.
 */
class ImportSuccessDialog : DialogFragment() {
    /**
     * Both callbacks default to no-ops, so button clicks do nothing unless getInstance() has set
     * them; a dialog the framework recreated has lost them and closes (onCreate).
     */
    private var backToBookkeepCallback: (ImportSuccessDialog) -> Unit = {}
    private var keepImportCallback: (ImportSuccessDialog) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework is restoring this fragment rather than building it
        // through getInstance.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // dialog's view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                SMoneyTheme {
                    // Each lambda passes this dialog to the caller, which can then dismiss it or
                    // act on it.
                    ImportSuccessDialogView(
                        onBackToBookkeepRequest = { backToBookkeepCallback(this@ImportSuccessDialog) },
                        onKeepImportRequest = { keepImportCallback(this@ImportSuccessDialog) },
                    )
                }
            }
        }

    companion object {
        fun getInstance(
            onBackToBookkeepRequest: (ImportSuccessDialog) -> Unit,
            onKeepImportRequest: (ImportSuccessDialog) -> Unit,
        ): ImportSuccessDialog =
            ImportSuccessDialog().also {
                // The callbacks are assigned inside also on the fresh instance, so they are set
                // before the caller can show the dialog.
                it.backToBookkeepCallback = onBackToBookkeepRequest
                it.keepImportCallback = onKeepImportRequest
            }
    }
}
