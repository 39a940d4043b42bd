/*
 * Handles the last registration step: it collects a password and a captcha, hands them to the
 * shared view model, and shows the result. onCreateView inflates the binding, disables Finish and
 * wires the listeners. onResume asks for a fresh captcha. onViewCreated collects the view model's
 * state flow and passes each state to BarcodeStateCollector. The two text watchers mirror each
 * other, so Finish is enabled only while both fields are non-blank. A tap locks Finish until the
 * collector unlocks it.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney_android.databinding.FragmentRegisterStep3Binding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterStep3Fragment: Fragment() {
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so the other register
     * steps work with the same state.
     */
    val viewModel: RegisterBarcodeViewModel by sharedViewModel()
    /**
     * Public so BarcodeStateCollector can reach the views. It is assigned in onCreateView, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterStep3Binding

    private fun initListener() {
        binding.clFinish.setOnClickListener {
            // Progress indicator
            binding.registerProgress.visibility = View.VISIBLE
            // The button is locked before the request, so repeated taps cannot submit again while
            // it is pending.
            binding.tvFinish.visibility = View.INVISIBLE
            binding.clFinish.alpha = 0.5f
            binding.clFinish.isEnabled = false

            viewModel.doOnStep3InputFinish(binding.editPasswordInput.text.toString(), binding.editCaptchaInput.text.toString())
        }

        binding.ivCaptchaRefresh.setOnClickListener {
            viewModel.fetchCaptcha(requireContext(), binding.ivCaptchaDownload)
            // Clearing the field makes the captcha watcher disable Finish.
            binding.editCaptchaInput.text.clear()
        }

        binding.editPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.tvSmsInputError.visibility == View.VISIBLE) {
                    // Typing here hides the error text that VerificationCodeError shows.
                    binding.tvSmsInputError.visibility = View.INVISIBLE
                }

                // For example, password "abc" with an empty captcha leaves Finish disabled at
                // alpha 0.5.
                if (s.toString().isBlank() || binding.editCaptchaInput.text.isBlank()) {
                    binding.clFinish.isEnabled = false
                    binding.clFinish.alpha = 0.5f
                } else {
                    binding.clFinish.isEnabled = true
                    binding.clFinish.alpha = 1f
                }
            }
        })

        binding.editCaptchaInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.tvCaptchaInputError.visibility == View.VISIBLE) {
                    binding.tvCaptchaInputError.visibility = View.INVISIBLE
                }

                if (s.toString().isBlank() || binding.editPasswordInput.text.isBlank()) {
                    binding.clFinish.isEnabled = false
                    binding.clFinish.alpha = 0.5f
                } else {
                    binding.clFinish.isEnabled = true
                    binding.clFinish.alpha = 1f
                }
            }
        })
    }

    private fun initView() {
        // Both fields start empty, so Finish starts disabled.
        binding.clFinish.alpha = 0.5f
        binding.clFinish.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterStep3Binding.inflate(inflater, container, false)

        initView()
        initListener()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground requests a new captcha image.
        viewModel.fetchCaptcha(requireContext(), binding.ivCaptchaDownload, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is suspended while the view is below RESUMED and ends when the view is
        // destroyed, so the collector only touches live views.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.registerBarcodeState.collect(BarcodeStateCollector(this@RegisterStep3Fragment))
        }
    }
}
