/*
 * Turns each registration state from the view model into view updates on the step-3 fragment. On a
 * captcha or verification-code error it loads a new captcha, clears the captcha field, shows the
 * matching error text and swaps the progress indicator back to the Finish label. On a socket
 * timeout it shows a toast and makes the Finish button usable again. Every other state is ignored.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.view.View
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

class BarcodeStateCollector(private val fragment: RegisterStep3Fragment): FlowCollector<RegisterBarcodeState> {
    override suspend fun emit(value: RegisterBarcodeState) {
        when (value) {
            RegisterBarcodeState.CaptchaInputError -> {
                fragment.viewModel.fetchCaptcha(fragment.requireContext(), fragment.binding.ivCaptchaDownload, true)
                // Clearing the field fires the fragment's captcha watcher, which disables Finish
                // at 0.5 alpha until a new captcha is typed. The error text is shown only after
                // this, so that watcher does not hide it.
                fragment.binding.editCaptchaInput.text.clear()
                fragment.binding.tvCaptchaInputError.visibility = View.VISIBLE
                fragment.binding.registerProgress.visibility = View.GONE
                fragment.binding.tvFinish.visibility = View.VISIBLE
            }
            RegisterBarcodeState.VerificationCodeError -> {
                fragment.viewModel.fetchCaptcha(fragment.requireContext(), fragment.binding.ivCaptchaDownload, true)
                fragment.binding.editCaptchaInput.text.clear()
                fragment.binding.tvSmsInputError.visibility = View.VISIBLE
                fragment.binding.registerProgress.visibility = View.GONE
                fragment.binding.tvFinish.visibility = View.VISIBLE
            }
            // The inputs are left untouched here, so no watcher runs; Finish has to be re-enabled
            // directly.
            RegisterBarcodeState.SocketTimeout -> {
                Utils.showNormalToast(fragment.requireContext(), fragment.getString(R.string.barcode_socket_timeout))
                fragment.binding.registerProgress.visibility = View.GONE
                fragment.binding.tvFinish.visibility = View.VISIBLE
                fragment.binding.clFinish.alpha = 1f
                fragment.binding.clFinish.isEnabled = true
            }
            else -> {}
        }
    }
}
