/*
 * Shows one invoice and its items in a bottom sheet. onCreateView inflates the binding and then
 * runs bindView, which fills the header text and a RecyclerView backed by InvoiceDetailAdapter. It
 * then runs initListener, which wires the close icon and the bookkeeping button. The invoice comes
 * only through the constructor, and the bookkeeping button opens InvoiceToBookkeepBottomSheet as a
 * child sheet, passing only the invoice number, after logging an analytics event.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.BottomSheetInvoiceDetailBinding
import com.zentetec.smoney_android.ext.invoiceStr
import com.zentetec.smoney_android.ext.sellerNameStr
import com.zentetec.smoney_android.ext.totalAmountStr
import com.zentetec.smoney_android.ui.invoice.logAddButtonClickedFromInvoiceDetailScreen
import com.zentetec.smoney_android.ui.invoice.bookkeep.InvoiceToBookkeepBottomSheet
import com.zentetec.smoney_android.utils.DividerItemDecoration
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An instance
 * built that way holds an invoice with a null createTime and an empty item list.
 */
class InvoiceDetailBottomSheet(
    private val invoiceWithItems: InvoiceWithInvoiceItems = InvoiceWithInvoiceItems(Invoice(createTime = null), listOf())
) : ScalableBottomSheetDialogFragment(true) {
    /**
     * Assigned in onCreateView, and bindView and initListener must not run before it.
     */
    lateinit var binding: BottomSheetInvoiceDetailBinding
    private val analyticsHelper: AnalyticsHelper by inject()

    private fun bindView(binding: BottomSheetInvoiceDetailBinding, context: Context) {
        binding.tvTotalLabel.text = invoiceWithItems.invoice.invoiceStr()
        binding.tvFooterText.text = invoiceWithItems.invoice.sellerNameStr()
        // invoiceTimestamp is read as epoch seconds and shown in the device's default zone, so a
        // value of 0 in a UTC zone prints 1970-01-01 00:00:00.
        binding.tvCategoryLabel.text = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss").format(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(invoiceWithItems.invoice.invoiceTimestamp.toLong()),
                    ZoneId.systemDefault()
                )
            )
        binding.tvDetailCaption.text = invoiceWithItems.invoice.sellerBan
        binding.tvTitle.text = invoiceWithItems.invoice.barcode
        binding.tvTotalAmount.text = invoiceWithItems.invoice.totalAmountStr()

        binding.rvInvoiceDetail.apply {
            // The adapter receives the item list held by this sheet, so rows match the invoice
            // given at construction.
            adapter = InvoiceDetailAdapter(invoiceWithItems.invoiceItems)
            layoutManager = LinearLayoutManager(requireContext())
            // addItemDecoration adds another decoration on each call, which stays single here
            // because bindView runs once per onCreateView.
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(context, R.color.color_invoice_main_border),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0,
                    0,
                    0
                )
            )
        }
    }

    private fun initListener() {
        binding.ivTopIcon.setOnClickListener {
            dismiss()
        }
        // The analytics event is logged before the child sheet is shown, on every tap.
        binding.clDetailBookkeepButton.setOnClickListener {
            analyticsHelper.logAddButtonClickedFromInvoiceDetailScreen()
            val bottomSheet =
                InvoiceToBookkeepBottomSheet.getInstanceFromInvoiceNumber(invoiceWithItems.invoice.invoice)
            // The child sheet goes on childFragmentManager, so it belongs to this sheet rather
            // than to the hosting screen.
            bottomSheet.show(childFragmentManager, "InvoiceToBookkeepBottomSheet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInvoiceDetailBinding.inflate(inflater, container, false)
        val context = requireContext()

        // A sheet the framework recreated (a rotation, a restored process) has lost its invoice,
        // so it closes instead of showing it.
        if (savedInstanceState != null) dismiss() else bindView(binding, context)
        // Listeners are attached in both branches because binding is inflated either way,
        // including when the sheet is being dismissed.
        initListener()

        return binding.root
    }
}
