package com.zentetec.smoney_android.ui.invoice.main

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityInvoiceMainBinding
import com.zentetec.smoney_android.databinding.DialogInvoiceOnMatchProgressBinding
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.ui.invoice.BarcodeGenerator
import com.zentetec.smoney_android.ui.invoice.InvoiceManager
import com.zentetec.smoney_android.ui.invoice.InvoicePeriod
import com.zentetec.smoney_android.ui.invoice.InvoicePrizeState
import com.zentetec.smoney_android.ui.invoice.MatchResult
import com.zentetec.smoney_android.ui.invoice.bookkeep.InvoiceToBookkeepBottomSheet
import com.zentetec.smoney_android.ui.invoice.logAddButtonClickedFromInvoiceListScreen
import com.zentetec.smoney_android.ui.invoice.logInvoiceDetailScreenOpened
import com.zentetec.smoney_android.ui.invoice.logInvoiceListScreenOpened
import java.time.chrono.MinguoDate
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The carrier's invoices of one two-month period: barcode, totals, prize state and list. The
 * collectors in this package update the views; the top bar is TopBarContent.
 */
class InvoiceMainActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_START_FROM = "startFrom"

        // startFrom is logged as the screen's source; no caller passes isNotification = true.
        fun createIntent(context: Context, isNotification: Boolean = false, startFrom: String? = null): Intent =
            Intent(context, InvoiceMainActivity::class.java).putExtra(EXTRA_START_FROM, startFrom)
    }

    lateinit var binding: ActivityInvoiceMainBinding
    val viewModel: InvoiceMainViewModel by viewModel()
    val analyticsHelper: AnalyticsHelper by inject()
    val router: IntentRouter by inject()
    private val invoiceManager: InvoiceManager by inject()
    val adapter = InvoiceOverviewAdapter()
    var invoicePeriod: InvoicePeriod = InvoicePeriod.from(MinguoDate.now())
    lateinit var matchProgressDialog: Dialog

    // Code 99 comes back after the carrier is unbound, which leaves nothing to show here.
    val settingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 99) finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(invoiceManager)
        intent.getStringExtra(EXTRA_START_FROM)?.let { analyticsHelper.logInvoiceListScreenOpened(it) }
        binding.viewTopBar.setContent { SMoneyTheme { TopBarContent(this).Content() } }
        matchProgressDialog = Dialog(this).apply {
            setContentView(DialogInvoiceOnMatchProgressBinding.inflate(layoutInflater).apply {
                tvTitle.text = getString(R.string.dialog_invoice_on_match)
            }.root)
            setCancelable(false)
        }
        initView()
        initObserver()
        setArrowEnabled(false, true)
        viewModel.fetchInvoices(invoicePeriod)
    }

    private fun initView() {
        val barcode = viewModel.prefsFlow.value.invoiceBarcode.orEmpty()
        binding.tvBarcode.text = barcode
        BarcodeGenerator.getBarcode(
            barcode,
            width = resources.displayMetrics.widthPixels,
            height = resources.getDimensionPixelSize(R.dimen.invoice_main_barcode_height),
        ).onSuccess { binding.ivBarcode.setImageBitmap(it) }
        binding.ivTextCopy.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("barcode", barcode))
            showToast(getString(R.string.invoice_main_barcode_text_copy))
        }
        // Full brightness helps a shop's scanner read the barcode.
        binding.switchChangeLight.setOnCheckedChangeListener { _, isChecked ->
            window.attributes = window.attributes.apply {
                screenBrightness = if (isChecked) 1f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
        binding.rvInvoiceOverview.layoutManager = LinearLayoutManager(this)
        binding.rvInvoiceOverview.adapter = adapter
        adapter.doOnInvoiceItemClick { invoice ->
            viewModel.invoiceWithInvoiceItemsMap.value[invoice.invoice]?.let {
                analyticsHelper.logInvoiceDetailScreenOpened()
                InvoiceDetailBottomSheet(it).show(supportFragmentManager, "InvoiceDetailBottomSheet")
            }
        }
        binding.ivArrowLeft.setOnClickListener { changePeriod(invoicePeriod.previousPeriod()) }
        binding.ivArrowRight.setOnClickListener { changePeriod(invoicePeriod.nextPeriod()) }
        binding.ivRefresh.setOnClickListener { viewModel.fetchInvoices(invoicePeriod, isRefresh = true) }
        binding.clMainBookkeepButton.setOnClickListener {
            analyticsHelper.logAddButtonClickedFromInvoiceListScreen()
            InvoiceToBookkeepBottomSheet.getInstanceFromPeriod(invoicePeriod.apiDbFormatPeriod)
                .show(supportFragmentManager, "InvoiceToBookkeepBottomSheet")
        }
        binding.actionButtonUpdateVerifyCode.setOnClickListener {
            startActivity(router.createLoginBarcodeIntent(BarcodeLoginType.UpdateVerifyCode))
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.invoiceWithInvoiceItemsList.collect(InvoiceListCollector(binding, this@InvoiceMainActivity)) }
                launch {
                    viewModel.isAutoBookkeepEnabledFlow.combine(viewModel.invoiceWithInvoiceItemsList) { enabled, list -> (enabled == true) to list }
                        .collect(BookkeepButtonCollector(binding, this@InvoiceMainActivity))
                }
                launch { viewModel.localLoadingState.collect(LoadingStateCollector(this@InvoiceMainActivity)) }
                launch { viewModel.isMatchingFlow.collect(MatchProgressCollector(this@InvoiceMainActivity)) }
                launch { viewModel.fetchInvoiceState.collect(OperateStateCollector(this@InvoiceMainActivity, binding)) }
            }
        }
        viewModel.hasPreviousInvoices.observe(this) { setArrowEnabled(true, false) }
        viewModel.currentInvoicePrizeState.observe(this, ::bindPrizeState)
        viewModel.toast.observe(this) { it?.let(::showToast) }
        viewModel.matchResult.observe(this) { result ->
            when (result) {
                is MatchResult.Winning -> DialogHelper.showInvoiceWinningDialog(this, result.count, result.amount.toDouble()) { view, _ ->
                    viewModel.shareInvoiceWinning(view) { uri ->
                        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.dialog_invoice_winning_share_text))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(send, null))
                    }
                }
                MatchResult.NotWinning -> showToast(getString(R.string.invoice_main_not_winning))
                null -> {}
            }
        }
    }

    private fun bindPrizeState(state: InvoicePrizeState) {
        binding.tvPrizeStateTitle.text = when (state) {
            InvoicePrizeState.Expired -> getString(R.string.invoice_main_prize_expired_title)
            InvoicePrizeState.DisableMatch -> getString(R.string.invoice_main_prize_not_drawn_title, invoicePeriod.drawDateStr)
            is InvoicePrizeState.EnableMatch -> getString(
                if (state.isCloudReady) R.string.invoice_main_prize_both_drawn_title else R.string.invoice_main_prize_drawn_title
            ) + " " + getString(R.string.invoice_main_prize_action_draw)
            is InvoicePrizeState.AlreadyMatched -> getString(if (state.isWinning) R.string.invoice_main_winning else R.string.invoice_main_not_winning)
        }
        binding.tvPrizeStateTitle.setOnClickListener(
            if (state is InvoicePrizeState.EnableMatch) View.OnClickListener {
                DialogHelper.showInvoiceMatchDialog(this, invoicePeriod) { viewModel.matchPrize() }
            } else null
        )
    }

    private fun changePeriod(period: InvoicePeriod) {
        invoicePeriod = period
        setArrowEnabled(false, true)
        viewModel.fetchInvoices(period)
    }

    /**
     * The left arrow needs invoices older than the period, the right one a period before the
     * current; both stay off while loading.
     */
    fun setArrowEnabled(isEnabled: Boolean, isLoading: Boolean) {
        val ready = isEnabled && !isLoading
        binding.ivArrowLeft.setArrowEnabled(ready && viewModel.hasPreviousInvoices.value == true)
        binding.ivArrowRight.setArrowEnabled(ready && invoicePeriod < InvoicePeriod.from(MinguoDate.now()))
    }

    private fun android.widget.ImageView.setArrowEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (enabled) clearColorFilter()
        else setColorFilter(ContextCompat.getColor(this@InvoiceMainActivity, R.color.color_invoice_main_arrow_disable))
    }

    fun displayAddButtonShowcaseView() {
        FancyShowCaseView.Builder(this)
            .focusOn(binding.clMainBookkeepButton)
            .backgroundColor(ContextCompat.getColor(this, R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(R.id.tv_description)?.text = getString(R.string.showcase_invoice_fab)
                }
            })
            .closeOnTouch(true)
            .build()
            .show()
    }
}
