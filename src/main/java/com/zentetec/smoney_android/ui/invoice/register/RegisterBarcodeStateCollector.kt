/*
 * Turns each registration state into a pager page and tab backgrounds. The current step's tab is
 * drawn selected, earlier steps are drawn finished, and the last state closes the sheet. The
 * collector writes straight into the sheet's binding, so it relies on the sheet collecting only
 * while started.
 */
package com.zentetec.smoney_android.ui.invoice.register

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zentetec.smoney_android.R
import kotlinx.coroutines.flow.FlowCollector

class RegisterBarcodeStateCollector(private val sheet: RegisterBarcodeBottomSheet) :
    FlowCollector<RegisterBarcodeState> {
    override suspend fun emit(value: RegisterBarcodeState) {
        when (value) {
            // Started also covers a return from step 2, since it resets the second tab to
            // unselected. The third tab keeps whatever background it had.
            RegisterBarcodeState.Started -> {
                sheet.binding.viewPager.setCurrentItem(0, true)
                with(sheet) {
                    // The safe calls skip a tab that lacks a custom view or root_layout instead of
                    // throwing.
                    binding.tabLayout.getTabAt(0)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_selected)
                    binding.tabLayout.getTabAt(1)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_unselected)
                }
            }
            // For example, after Step1Finish the pager shows the second page, the first tab is
            // drawn finished and the second selected, and the third tab is left alone.
            RegisterBarcodeState.Step1Finish -> {
                sheet.binding.viewPager.setCurrentItem(1, true)
                with(sheet) {
                    binding.tabLayout.getTabAt(0)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_finish)
                    binding.tabLayout.getTabAt(1)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_selected)
                }
            }
            // All three tabs are set here because only this state marks the second tab finished.
            RegisterBarcodeState.Step2Finish -> {
                sheet.binding.viewPager.setCurrentItem(2, true)

                with(sheet) {
                    binding.tabLayout.getTabAt(0)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_finish)
                    binding.tabLayout.getTabAt(1)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_finish)
                    binding.tabLayout.getTabAt(2)?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.register_barcode_tab_selected)
                }
            }
            is RegisterBarcodeState.Step3Finish -> {
                // The sheet is told to close before the caller's callback runs.
                sheet.dismiss()
                sheet.onFinishCallback()
            }
            else -> {}
        }
    }
}
