/*
 * Shows invoice items as tappable rows, each with its name, an amount coloured by setColorByAmount
 * from the amount and whether bookkeepId is null, and a mark icon for items that have a bookkeep
 * id. All view holders share the one selectedItems list. Rows fill it from the selectStateList ids
 * as they bind, or selectAllItems replaces it in one step. Each tap toggles one row, updates
 * selectedItems, and passes the row's parentInvoice, the live list and an all-selected flag to the
 * callback set through doOnInvoiceInfoChildItemClick.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemInvoiceInfoContentChildBinding
import com.zentetec.smoney_android.ext.amountStr
import com.zentetec.smoney_android.ext.setColorByAmount

/**
 * selectStateList holds item ids, which bind compares against invoiceItem.id and never changes.
 */
class InvoiceInfoChildAdapter(
    val invoiceItems: List<InvoiceItem>,
    private val selectStateList: List<Int>
) : RecyclerView.Adapter<InvoiceInfoChildAdapter.InvoiceInfoChildViewHolder>() {

    /**
     * A tap before doOnInvoiceInfoChildItemClick has been called runs this no-op, so its selection
     * change reaches no listener.
     */
    private var onInvoiceInfoChildItemClick: (String, List<InvoiceItem>, Boolean) -> Unit =
        { _, _, _ -> }
    /**
     * Null means no select-all choice has been made, so bind falls back to selectStateList. True
     * or false means bind reads each row's state from selectedItems.
     */
    private var selectAll: Boolean? = null
    /**
     * The callback receives this same list, not a copy, so later taps change the list a listener
     * has kept.
     */
    private val selectedItems = mutableListOf<InvoiceItem>()

    fun doOnInvoiceInfoChildItemClick(action: (String, List<InvoiceItem>, Boolean) -> Unit) {
        onInvoiceInfoChildItemClick = action
    }

    override fun getItemCount(): Int {
        return invoiceItems.size
    }

    /**
     * For example, with five items selectAllItems(true) leaves five entries, and every row then
     * draws as selected. With false the list is emptied, every row draws unselected, and
     * selectStateList is ignored from then on.
     */
    fun selectAllItems(isSelectAllItems: Boolean) {
        selectAll = isSelectAllItems
        // Reset before the rebind so bind reads each row's state from selectedItems.
        selectedItems.clear()
        if (isSelectAllItems) selectedItems.addAll(invoiceItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InvoiceInfoChildViewHolder, position: Int) {
        holder.bind(invoiceItems[position], selectAll)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceInfoChildViewHolder {
        val binding = ItemInvoiceInfoContentChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceInfoChildViewHolder(binding)
    }

    inner class InvoiceInfoChildViewHolder(
        private val binding: ItemInvoiceInfoContentChildBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so bind has to reset this flag for each new item or a tap would
         * toggle from the old row's state.
         */
        private var isSelected: Boolean = false
        fun bind(invoiceItem: InvoiceItem, initSelected: Boolean?) {
            binding.invoiceTitle.text = invoiceItem.name
            binding.totalAmount.text = invoiceItem.amountStr()
            binding.totalAmount.setColorByAmount(
                invoiceItem.amount, invoiceItem.bookkeepId == null
            )
            // Once a select-all choice exists, taps made after it stay in selectedItems and
            // survive rebinds while scrolling.
            if (initSelected != null) {
                binding.chooseButtonView.background = if (selectedItems.contains(invoiceItem)) {
                    isSelected = true
                    ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_selected
                    )
                } else {
                    isSelected = false
                    ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_unselected
                    )
                }
            } else {
                // No select-all state: restore selection from the preselected item ids
                isSelected = selectStateList.contains(invoiceItem.id)
                binding.chooseButtonView.background = if (isSelected) {
                    isSelected = true
                    // A row binds again whenever it scrolls back into view. Without this check the
                    // same item would be added twice, the size could exceed invoiceItems.size, and
                    // the all-selected flag could never be true.
                    if (!selectedItems.contains(invoiceItem)) selectedItems.add(invoiceItem)
                    ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_selected
                    )
                } else {
                    isSelected = false
                    ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_unselected
                    )
                }
            }
            // Items that have a bookkeep id get the marked title colour and show the icon. Both
            // branches set both values so a recycled view does not keep the previous item's look.
            if (invoiceItem.bookkeepId != null) {
                binding.invoiceTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.invoiceTitle.context,
                        R.color.color_invoice_bookkeep_marked_text
                    )
                )
                binding.markIcon.visibility = View.VISIBLE
            } else {
                binding.invoiceTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.invoiceTitle.context,
                        R.color.color_main_text
                    )
                )
                binding.markIcon.visibility = View.GONE
            }
            // The listener is set again on every bind so that it captures this row's invoiceItem
            // and not one from an earlier bind.
            binding.container.setOnClickListener {
                if (isSelected) {
                    isSelected = false
                    binding.chooseButtonView.background = ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_unselected
                    )
                    selectedItems.remove(invoiceItem)
                } else {
                    isSelected = true
                    binding.chooseButtonView.background = ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_selected
                    )
                    selectedItems.add(invoiceItem)
                }
                // The third argument compares counts. For example, with 3 of 3 selected it is
                // true, and tapping one off leaves 2, which makes it false.
                onInvoiceInfoChildItemClick.invoke(
                    invoiceItem.parentInvoice,
                    selectedItems,
                    selectedItems.size == invoiceItems.size
                )
            }
        }
    }
}
