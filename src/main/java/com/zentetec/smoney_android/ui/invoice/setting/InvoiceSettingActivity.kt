package com.zentetec.smoney_android.ui.invoice.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.invoice.bookkeepsetting.R as BookkeepSettingR
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityInvoiceSettingBinding
import com.zentetec.smoney_android.ui.dialog.SMoneyTwoOptionsDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rows: the invoice bookkeeping option (its setting screen in edit mode) and unbinding the carrier.
 * A finished unbind ends this screen with result code 99 (ClearStateCollector).
 */
class InvoiceSettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityInvoiceSettingBinding
    val analyticsHelper: AnalyticsHelper by inject()
    private val intentRouter: IntentRouter by inject()
    private val viewModel: InvoiceSettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceSettingBinding.inflate(layoutInflater)
        setContent { SMoneyTheme { InvoiceSettingActivityContent(this).Content() } }
        binding.topBar.initDefaultBar(this, getString(R.string.invoice_setting_top_bar_title))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = InvoiceSettingAdapter(
            listOf(
                InvoiceSettingModel(getString(BookkeepSettingR.string.invoice_bookkeep_setting_app_bar_title), isNew = true, isClickable = true) {
                    startActivity(intentRouter.createInvoiceBookkeepSettingIntent(isEditMode = true))
                },
                InvoiceSettingModel(getString(R.string.invoice_setting_unbind_barcode), isNew = false, isClickable = true, ::showUnbindDialog),
            )
        )
        lifecycleScope.launch { viewModel.clearFlow.collect(ClearStateCollector(this@InvoiceSettingActivity)) }
    }

    private fun showUnbindDialog() {
        SMoneyTwoOptionsDialog.createInstance(
            getString(R.string.invoice_setting_unbind_barcode),
            getString(R.string.invoice_setting_unbind_barcode_message),
            getString(R.string.cancel),
            getString(R.string.invoice_confirm),
            onLeftButtonClick = { it.dismiss() },
            onRightButtonClick = {
                it.dismiss()
                viewModel.accept(UiAction.Clear(isClearInvoices = true))
            },
        ).show(supportFragmentManager, "SMoneyTwoOptionsDialog")
    }
}
