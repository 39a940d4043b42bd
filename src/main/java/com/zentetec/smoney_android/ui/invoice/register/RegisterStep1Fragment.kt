/*
 * Collects the phone number for the first registration step and passes it to a view model shared
 * with the host activity. The next button starts disabled and is enabled only while the input is
 * not blank. Tapping it shows a progress indicator, locks the button and submits the text.
 * Resulting states are collected while the view is started and applied by StateCollector, which is
 * why the binding field is public.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney_android.databinding.FragmentRegisterStep1Binding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterStep1Fragment : Fragment() {
	lateinit var binding: FragmentRegisterStep1Binding
	private val viewModel: RegisterBarcodeViewModel by sharedViewModel()

	private fun initListener() {
		binding.clNext.setOnClickListener {
			binding.registerProgress.visibility = View.VISIBLE
			binding.tvBtnText.visibility = View.INVISIBLE
			binding.clNext.alpha = 0.5f
			binding.clNext.isEnabled = false

			// The button stays locked until StateCollector receives a state that re-enables it;
			// any other state leaves it disabled.
			viewModel.doOnStep1InputFinish(binding.editPhoneInput.text.toString())
		}

		binding.editPhoneInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
			override fun afterTextChanged(s: Editable?) {
				// Editing the number hides any error left by the last submission.
				if (binding.tvPhoneError.isVisible) binding.tvPhoneError.visibility = View.INVISIBLE
				if (s.toString().isBlank()) {
					binding.clNext.isEnabled = false
					binding.clNext.alpha = 0.5f
				} else {
					binding.clNext.isEnabled = true
					binding.clNext.alpha = 1f
				}
			}
		})
	}

	private fun initView() {
		binding.clNext.alpha = 0.5f
		binding.clNext.isEnabled = false
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRegisterStep1Binding.inflate(inflater, container, false)
		initView()
		initListener()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.registerBarcodeState.collect(StateCollector(this@RegisterStep1Fragment))
		}
	}
}
