/*
 * Shows a two-button dialog whose body is built with Compose inside a DialogFragment.
 * createInstance writes the title, message and both button labels into the arguments Bundle and
 * puts the two click lambdas straight on the new instance. onCreateView reads the strings back and
 * passes them with the lambdas to SMoneyTwoOptionsDialogContent inside SMoneyTheme, with the
 * message as the body text. Each button lambda receives this dialog instance, so the caller can
 * act on it.
 */
package com.zentetec.smoney_android.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialogContent

class SMoneyTwoOptionsDialog : DialogFragment() {
    /**
     * Bundle keys shared by createInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    companion object {
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
        const val LEFT_BUTTON_TEXT_KEY = "leftButtonText"
        const val RIGHT_BUTTON_TEXT_KEY = "rightButtonText"

        /**
         * Use this factory rather than the bare constructor. Without it the arguments stay null,
         * every text shows as empty and both buttons keep their no-op defaults.
         */
        fun createInstance(
            title: String,
            message: String,
            leftButtonText: String,
            rightButtonText: String,
            onLeftButtonClick: (SMoneyTwoOptionsDialog) -> Unit,
            onRightButtonClick: (SMoneyTwoOptionsDialog) -> Unit,
        ): SMoneyTwoOptionsDialog {
            val dialog = SMoneyTwoOptionsDialog()
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putString(LEFT_BUTTON_TEXT_KEY, leftButtonText)
                putString(RIGHT_BUTTON_TEXT_KEY, rightButtonText)
            }

            // 리스너 등록
            dialog.onLeftButtonClick = onLeftButtonClick
            dialog.onRightButtonClick = onRightButtonClick

            // The Fragment rules require arguments to be set before the fragment is added, which
            // holds here because the instance is not yet shown.
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * These callbacks live only on this instance and are not put in the arguments Bundle, so a
     * recreated dialog has lost them and closes (onCreateView).
     */
    private var onLeftButtonClick: (SMoneyTwoOptionsDialog) -> Unit = {}  // 좌측 버튼 클릭 리스너
    private var onRightButtonClick: (SMoneyTwoOptionsDialog) -> Unit = {} // 우측 버튼 클릭 리스너

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 배경 투명하게 설정
        // A dialog the framework recreated (a rotation, a restored process) has lost its button
        // callbacks, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()

        // A null arguments Bundle or a missing key falls back to an empty string, so the content
        // never receives null.
        val title = arguments?.getString(TITLE_KEY) ?: ""
        val message = arguments?.getString(MESSAGE_KEY) ?: ""
        val leftButtonText = arguments?.getString(LEFT_BUTTON_TEXT_KEY) ?: ""
        val rightButtonText = arguments?.getString(RIGHT_BUTTON_TEXT_KEY) ?: ""

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SMoneyTheme {
                    // Title and button labels are passed by position, and the message goes in the
                    // trailing content lambda.
                    SMoneyTwoOptionsDialogContent(
                        title,
                        leftButtonText,
                        rightButtonText,
                        {
                            // The label is needed because inside apply the plain this is the
                            // ComposeView, not the dialog.
                            onLeftButtonClick(this@SMoneyTwoOptionsDialog)
                        },
                        {
                            onRightButtonClick(this@SMoneyTwoOptionsDialog)
                        }
                    ) {
                        // 본문 메시지
                        Text(
                            text = message,
                            modifier = Modifier
                                .padding(20.dp)
                                .fillMaxWidth(),
                            color = LocalContentColor.current,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
