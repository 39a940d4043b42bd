/*
 * Runs invoice barcode registration as a three-step pager in a bottom sheet, where neither swipes
 * nor tab taps move the pages. Only states from the shared view model do that. onCreateView builds
 * the binding, pager and tabs. onViewCreated then feeds the view model's state flow to
 * RegisterBarcodeStateCollector, which turns pages, recolours tabs and finally closes the sheet.
 */
package com.zentetec.smoney_android.ui.invoice.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.BottomSheetRegisterBarcodeBinding
import com.zentetec.smoney_android.databinding.ItemTabRegisterStepBinding
import com.zentetec.smoney_android.ui.invoice.logInvoiceRegisterScreenOpened
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The collector calls onFinishCallback once the last step's state arrives. By default it does
 * nothing.
 */
class RegisterBarcodeBottomSheet(val onFinishCallback: () -> Unit = {}) :
    ScalableBottomSheetDialogFragment(false) {
    private val viewModel: RegisterBarcodeViewModel by sharedViewModel()

    private val analyticsHelper: AnalyticsHelper by inject()

    lateinit var binding: BottomSheetRegisterBarcodeBinding
    private fun initListener() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        binding.viewPager.adapter = RegisterBarcodeAdapter()
        // Each tab gets a numbered custom view, and the tab itself is made unclickable, so only
        // the number's text view takes taps.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.isClickable = false
            val tabLayout = tab.setCustomView(R.layout.item_tab_register_step).customView ?: return@TabLayoutMediator
            val bindTabLayout = ItemTabRegisterStepBinding.bind(tabLayout)
            bindTabLayout.textView.setOnClickListener {
                when (position) {
                    0 -> {
                        // Going back works only while the first value in the flow's replay cache
                        // is Step1Finish. Taps in any other state, and taps on the second and
                        // third tabs, do nothing.
                        if (viewModel.registerBarcodeState.replayCache.firstOrNull() is RegisterBarcodeState.Step1Finish) {
                            viewModel.returnBackToStep1()
                        }
                    }
                }
            }
            bindTabLayout.textView.text = "${position + 1}"
        }.attach()
        // With swiping off as well, pages change only through the collector's setCurrentItem
        // calls.
        binding.viewPager.isUserInputEnabled = false
    }

    inner class RegisterBarcodeAdapter : FragmentStateAdapter(this@RegisterBarcodeBottomSheet) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RegisterStep1Fragment()
                1 -> RegisterStep2Fragment()
                2 -> RegisterStep3Fragment()
                else -> RegisterStep1Fragment()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // アナリティクスイベント：請求書番号_登録ステップ_開始
        analyticsHelper.logInvoiceRegisterScreenOpened()
        // The binding is assigned before initView and initListener because both dereference it.
        binding = BottomSheetRegisterBarcodeBinding.inflate(inflater, container, false)
        initView()
        initListener()
        viewModel.registerLifecycleObserver(lifecycle)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated (a rotation, a restored process) has lost the caller's
        // finish callback, so it closes rather than end a registration that goes nowhere.
        if (savedInstanceState != null) dismiss()
        // Collection pauses while the sheet is below STARTED, so the binding and context are in
        // place whenever a state is handled.
        lifecycleScope.launchWhenStarted {
            viewModel.registerBarcodeState.collect(RegisterBarcodeStateCollector(this@RegisterBarcodeBottomSheet))
        }
    }
}
