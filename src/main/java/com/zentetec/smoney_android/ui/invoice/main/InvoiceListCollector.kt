/*
 * Refreshes the invoice overview on every emission of the invoice list. It hides the list when it
 * is empty and lets the bookkeep button be clicked only when invoices exist. It then passes the
 * bare Invoice rows to the activity's adapter and rewrites the header with the period's month
 * range, the invoice count and the summed total.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.view.View
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney_android.databinding.ActivityInvoiceMainBinding
import com.zentetec.smoney_android.utils.FormatterUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新發票列表與統計資訊
 */
internal class InvoiceListCollector(
    private val binding: ActivityInvoiceMainBinding,
    private val activity: InvoiceMainActivity
) : FlowCollector<List<InvoiceWithInvoiceItems>> {

    override suspend fun emit(value: List<InvoiceWithInvoiceItems>) {
        updateInvoiceList(value)
    }

    private suspend fun updateInvoiceList(invoices: List<InvoiceWithInvoiceItems>) {
        // 提取發票資料
        val invoiceData = invoices.map { it.invoice }
        
        // 更新顯示狀態
        binding.rvInvoiceOverview.visibility = if (invoices.isEmpty()) View.INVISIBLE else View.VISIBLE
        // Only clickability follows the list here; the button's visibility is set by
        // BookkeepButtonCollector.
        binding.clMainBookkeepButton.isClickable = invoices.isNotEmpty()
        
        // 更新列表
        activity.adapter.submitList(invoiceData)
        
        // 更新標題資訊
        updateHeaderInfo(invoices, invoiceData)
    }
    
    private fun updateHeaderInfo(invoices: List<InvoiceWithInvoiceItems>, invoiceData: List<Invoice>) {
        // One builder is reused for all three labels, so each block clears it before appending;
        // toString copies the text out before the next clear.
        val stringBuilder = StringBuilder()
        
        // 更新月份範圍標題
        val (startMonth, endMonth) = activity.invoicePeriod.monthPair
        // For example, minguoYear 113 with months 1 and 2 produces "113年1-2月發票明細"; each month goes
        // through toInt before it is appended.
        binding.tvMonthRange.text = stringBuilder
            .append(activity.invoicePeriod.minguoYear)
            .append("年")
            .append(startMonth.toInt())
            .append("-")
            .append(endMonth.toInt())
            .append("月發票明細")
            .toString()
            
        // 更新發票數量
        stringBuilder.clear()
        // An empty list shows "0張".
        binding.tvTotalInvoice.text = stringBuilder
            .append(invoices.size)
            .append("張")
            .toString()
            
        // 計算並更新總金額
        val totalAmount: Double = invoiceData.sumOf { it.totalAmount }
        // sumOf over an empty list gives 0.0, which is still formatted and shown with the 元
        // suffix.
        stringBuilder.clear()
        binding.tvTotalAmount.text = stringBuilder
            .append(FormatterUtil.amountFormatterNum(totalAmount, 3))
            .append("元")
            .toString()
    }
}
