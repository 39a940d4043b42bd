/*
 * Lists an invoice's items in a RecyclerView: onCreateViewHolder inflates one row binding per
 * holder, and the holder's bind fills it from the item at the bound position.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney_android.databinding.ItemInvoiceDetailBinding
import com.zentetec.smoney_android.ext.quantityStr
import com.zentetec.smoney_android.ext.setColorByAmount
import com.zentetec.smoney_android.ext.unitPriceStr

/**
 * The item list is fixed at construction, and nothing here replaces it or notifies of changes, so
 * showing other items takes a new adapter.
 */
class InvoiceDetailAdapter(private val invoiceItems: List<InvoiceItem>) : RecyclerView.Adapter<InvoiceDetailAdapter.InvoiceDetailViewHolder>() {

    override fun getItemCount(): Int {
        return invoiceItems.size
    }

    override fun onBindViewHolder(holder: InvoiceDetailViewHolder, position: Int) {
        holder.bind(invoiceItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInvoiceDetailBinding.inflate(inflater, parent, false)
        return InvoiceDetailViewHolder(binding)
    }

    inner class InvoiceDetailViewHolder(val binding: ItemInvoiceDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Quantity and unit price go through the string helpers, while unit price and amount are
         * also colored by their value.
         */
        fun bind(invoiceItem: InvoiceItem) {
            binding.productName.text = invoiceItem.name
            val productQuantity = invoiceItem.quantityStr()
            binding.productQuantity.text = productQuantity
            val unitPrice = invoiceItem.unitPriceStr()
            binding.productUnitPrice.text = unitPrice
            binding.productUnitPrice.setColorByAmount(invoiceItem.unitPrice, true)
            // toInt drops any fractional part, so 12.9 shows as 12, and the amount gets no helper
            // formatting, unlike quantity and unit price.
            binding.productAmount.text = invoiceItem.amount.toInt().toString()
            binding.productAmount.setColorByAmount(invoiceItem.amount, true)
        }
    }
}
