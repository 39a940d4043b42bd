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
     * The watchers fire only on edits, so d starts disabled to match the empty fields.
     */
    private fun initView(){
        binding.d.also {
            it.alpha = 0.5f
            it.isEnabled = false
        }
        viewModel.fetchCaptcha(requireContext(), binding.j)
    }

    private fun initListener() {
        binding.d.also {
            it.setOnClickListener {
                // d is disabled before the request so repeated taps cannot submit twice; it is
                // enabled again only by the text watchers or by a socket timeout.
                binding.also {
                    it.n.visibility = View.VISIBLE
                    it.r.visibility = View.INVISIBLE
                    it.d.also {
                        it.alpha = 0.5f
                        it.isEnabled = false
                    }
                }
                viewModel.doOnStep2InputFinish(binding.f.text.toString(), binding.e.text.toString())
            }
        }
        binding.k.also {
            it.setOnClickListener {
                viewModel.fetchCaptcha(requireContext(), binding.j)
                // Clearing e also disables d through e's watcher, so the old answer cannot be sent
                // against a newly fetched captcha.
                binding.e.text.clear()
            }
        }
        binding.f.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun afterTextChanged(p0: Editable?) {
                    // Any edit to f dismisses the message shown in p.
                    if(binding.p.visibility == View.VISIBLE){
                        binding.p.visibility = View.INVISIBLE
                    }
                    // isNotBlank treats whitespace-only text as empty; d is enabled only when both
                    // f and e hold non-space text.
                    if(
                        p0.toString().isNotBlank() && binding.e.text.isNotBlank()
                    ){
                        binding.d.also {
                            it.isEnabled = true
                            it.alpha = 1.0f
                        }
                    } else {
                        binding.d.also {
                            it.isEnabled = false
                            it.alpha = 0.5f
                        }
                    }
                }
            })
        }
        binding.e.also { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun afterTextChanged(p0: Editable?) {
                    if(binding.o.visibility == View.VISIBLE){
                        binding.o.visibility = View.INVISIBLE
                    }
                    if(
                        p0.toString().isNotBlank() && binding.f.text.isNotBlank()
                    ){
                        binding.d.also {
                            it.isEnabled = true
                            it.alpha = 1.0f
                        }
                    } else {
                        binding.d.also {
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
        lifecycleScope.launchWhenResumed {
            viewModel.registerBarcodeState.collect {
                // e is not cleared in this case, so d stays disabled until f or e is edited.
                if(it == RegisterBarcodeState.IllegalEmailFormat) {
                    binding.also {
                        it.p.also { textView ->
                            textView.text = getString(R.string.register_barcode_email_illegal_format)
                            textView.visibility = View.VISIBLE
                        }
                        it.n.visibility = View.GONE
                        it.r.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.CaptchaInputError){
                    viewModel.fetchCaptcha(requireContext(), binding.j)
                    binding.also {
                        // Clearing e fires its watcher, which hides o and disables d, so o must be
                        // shown after the clear or the watcher would hide it again.
                        it.e.text.clear()
                        it.o.visibility = View.VISIBLE
                        it.n.visibility = View.GONE
                        it.r.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.EmailIsAlreadyUsed){
                    viewModel.fetchCaptcha(requireContext(), binding.j)
                    binding.also {
                        it.e.text.clear()
                        it.p.also { textView ->
                            textView.text = getString(R.string.register_barcode_email_already_used)
                            textView.visibility = View.VISIBLE
                        }
                        it.n.visibility = View.GONE
                        it.r.visibility = View.VISIBLE
                    }
                } else if(it == RegisterBarcodeState.SocketTimeout){
                    Utils.showNormalToast(
                        requireContext(),
                        getString(R.string.barcode_socket_timeout)
                    )
                    binding.also {
                        it.n.visibility = View.GONE
                        it.r.visibility = View.VISIBLE
                        // Inputs are kept on timeout and no watcher fires, so d has to be
                        // re-enabled here to allow a retry.
                        it.d.also { button ->
                            button.alpha = 1.0f
                            button.isEnabled = true
                        }
                    }
                }
            }
        }
    }
}
