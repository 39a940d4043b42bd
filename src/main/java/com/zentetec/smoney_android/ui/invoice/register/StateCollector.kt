/*
 * Maps registration states from the shared view model onto the step 1 fragment's binding. The step
 * one success, both phone-number errors and the socket timeout all hide the progress indicator and
 * restore the next button. The errors also show a message, either in the error text or as a toast.
 * Every other state is ignored.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.view.View
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

// Updates the step 1 views for each emitted registration state.
class StateCollector(private val fragment: RegisterStep1Fragment) : FlowCollector<RegisterBarcodeState> {

	private suspend fun handleState(state: RegisterBarcodeState) {
		when (state) {
			RegisterBarcodeState.Step1Finish -> {
				fragment.binding.registerProgress.visibility = View.GONE
				fragment.binding.tvBtnText.visibility = View.VISIBLE
				fragment.binding.clNext.alpha = 1f
				fragment.binding.clNext.isEnabled = true
			}
			RegisterBarcodeState.IllegalPhoneNumberFormat -> {
				fragment.binding.tvPhoneError.text = fragment.getString(R.string.barcode_phone_number_illegal_format)
				fragment.binding.tvPhoneError.visibility = View.VISIBLE
				fragment.binding.registerProgress.visibility = View.GONE
				fragment.binding.tvBtnText.visibility = View.VISIBLE
				fragment.binding.clNext.alpha = 1f
				fragment.binding.clNext.isEnabled = true
			}
			RegisterBarcodeState.PhoneNumberIsExisted -> {
				fragment.binding.tvPhoneError.text = fragment.getString(R.string.barcode_phone_number_already_excited)
				fragment.binding.tvPhoneError.visibility = View.VISIBLE
				fragment.binding.registerProgress.visibility = View.GONE
				fragment.binding.tvBtnText.visibility = View.VISIBLE
				fragment.binding.clNext.alpha = 1f
				fragment.binding.clNext.isEnabled = true
			}
			RegisterBarcodeState.SocketTimeout -> {
				// requireContext throws if the fragment is detached, so this relies on collection
				// being tied to the view lifecycle.
				Utils.showNormalToast(fragment.requireContext(), fragment.getString(R.string.barcode_socket_timeout))
				fragment.binding.registerProgress.visibility = View.GONE
				fragment.binding.tvBtnText.visibility = View.VISIBLE
				fragment.binding.clNext.alpha = 1f
				fragment.binding.clNext.isEnabled = true
			}
			else -> {}
		}
	}

	/**
	 * Each value is handled in order on the collecting coroutine, and emit returns only after the
	 * views are updated.
	 */
	override suspend fun emit(value: RegisterBarcodeState) {
		handleState(value)
	}
}
