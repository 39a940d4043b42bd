package com.zentetec.smoney_android.ui.invoice.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.FragmentRegisterStep2Binding
import com.zentetec.smoney_android.utils.Utils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterStep2Fragment: Fragment() {

    private val viewModel by sharedViewModel<RegisterBarcodeViewModel>()
    lateinit var binding: FragmentRegisterStep2Binding

    /**
     * The watchers fire only on edits, so clNext starts disabled to match the empty fields.
     */
    private fun initView(){
        binding.clNext.also {
            it.alpha = 0.5f
            it.isEnabled = false
        }
        viewModel.fetchCaptcha(requireContext(), binding.ivCaptcha)
    }

    private fun initListener() {
        binding.clNext.also {
            it.setOnClickListener {
                // clNext is disabled before the request so repeated taps cannot submit twice; it is
                // enabled again only by the text watchers or by a socket timeout.
                binding.also {
                    it.registerProgress.visibility = View.VISIBLE
                    it.tvNext.visibility = View.INVISIBLE
                    it.clNext.also {
                        it.alpha = 0.5f
                        it.isEnabled = false
                    }
                }
                viewModel.doOnStep2InputFinish(binding.editEmailInput.text.toString(), binding.editCaptchaInput.text.toString())
            }
        }
        binding.ivCaptchaRefresh.also {
            it.setOnClickListener {
                viewModel.fetchCaptcha(requireContext(), binding.ivCaptcha)
                // Clearing editCaptchaInput also disables clNext through editCaptchaInput's watcher, so the old answer cannot be sent
                // against a newly fetched captcha.
                binding.editCaptchaInput.text.clear()
            }
        }
        binding.editEmailInput.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    // Any edit to editEmailInput dismisses the message shown in tvEmailInputError.
                    if(binding.tvEmailInputError.visibility == View.VISIBLE){
                        binding.tvEmailInputError.visibility = View.INVISIBLE
                    }
                    // isNotBlank treats whitespace-only text as empty; clNext is enabled only when both
                    // editEmailInput and editCaptchaInput hold non-space text.
                    if(
                        s.toString().isNotBlank() && binding.editCaptchaInput.text.isNotBlank()
                    ){
                        binding.clNext.also {
                            it.isEnabled = true
                            it.alpha = 1.0f
                        }
                    } else {
                        binding.clNext.also {
                            it.isEnabled = false
                            it.alpha = 0.5f
                        }
                    }
                }
            })
        }
        binding.editCaptchaInput.also { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    if(binding.tvCaptchaInputError.visibility == View.VISIBLE){
                        binding.tvCaptchaInputError.visibility = View.INVISIBLE
                    }
                    if(
                        s.toString().isNotBlank() && binding.editEmailInput.text.isNotBlank()
                    ){
                        binding.clNext.also {
                            it.isEnabled = true
                            it.alpha = 1.0f
                        }
                    } else {
                        binding.clNext.also {
                            it.isEnabled = false
                            it.alpha = 0.5f
                        }
                    }
                }
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRegisterStep2Binding.inflate(
            inflater, container, false
        )

        // binding must be assigned before these run, since both read the lateinit property.
        initView()
        initListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the fragment is resumed and suspends otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.registerBarcodeState.collect {
                // editCaptchaInput is not cleared in this case, so clNext stays disabled until editEmailInput or editCaptchaInput is edited.
                if(it == RegisterBarcodeState.IllegalEmailFormat) {
                    binding.also {
                        it.tvEmailInputError.also { textView ->
                            textView.text = getString(R.string.register_barcode_email_illegal_format)
                            textView.visibility = View.VISIBLE
                        }
                        it.registerProgress.visibility = View.GONE
                        it.tvNext.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.CaptchaInputError){
                    viewModel.fetchCaptcha(requireContext(), binding.ivCaptcha)
                    binding.also {
                        // Clearing editCaptchaInput fires its watcher, which hides tvCaptchaInputError and disables clNext, so tvCaptchaInputError must be
                        // shown after the clear or the watcher would hide it again.
                        it.editCaptchaInput.text.clear()
                        it.tvCaptchaInputError.visibility = View.VISIBLE
                        it.registerProgress.visibility = View.GONE
                        it.tvNext.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.EmailIsAlreadyUsed){
                    viewModel.fetchCaptcha(requireContext(), binding.ivCaptcha)
                    binding.also {
                        it.editCaptchaInput.text.clear()
                        it.tvEmailInputError.also { textView ->
                            textView.text = getString(R.string.register_barcode_email_already_used)
                            textView.visibility = View.VISIBLE
                        }
                        it.registerProgress.visibility = View.GONE
                        it.tvNext.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.SocketTimeout){
                    Utils.showNormalToast(
                        requireContext(),
                        getString(R.string.barcode_socket_timeout)
                    )
                    binding.also {
                        it.registerProgress.visibility = View.GONE
                        it.tvNext.visibility = View.VISIBLE
                        // Inputs are kept on timeout and no watcher fires, so clNext has to be
                        // re-enabled here to allow a retry.
                        it.clNext.also { button ->
                            button.alpha = 1.0f
                            button.isEnabled = true
                        }
                    }
                }
            }
        }
    }
}
