/*
 * Shows invoices in a RecyclerView list, one row per invoice, and passes row taps to a callback
 * the caller supplies. ListAdapter diffs each submitted list by invoice id and equality.
 * onBindViewHolder then turns the Invoice at a position into an InvoiceOverviewModel through
 * extension functions, and the view holder's bind styles the row from that model. The model
 * derives the type label, the month name and the prize icon ids itself. itemClickAction is the
 * only mutable adapter state, and it can be set through doOnInvoiceItemClick at any time because
 * the row listener reads it when a tap happens, not when the row is bound.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemInvoiceOverviewBinding
import com.zentetec.smoney_android.ext.invoiceCloudPrizeType
import com.zentetec.smoney_android.ext.invoiceCommonPrizeType
import com.zentetec.smoney_android.ext.invoiceStr
import com.zentetec.smoney_android.ext.date
import com.zentetec.smoney_android.ext.month
import com.zentetec.smoney_android.ext.sellerNameStr
import com.zentetec.smoney_android.ext.totalAmountStr

class InvoiceOverviewAdapter(
    diffUtil: DiffUtil.ItemCallback<Invoice> = object : DiffUtil.ItemCallback<Invoice>() {
        /**
         * Rows match by id, so an invoice whose fields change keeps its row and is rebound in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice) = oldItem == newItem
        /**
         * Any non-null payload marks the change as a partial update, so the default item animator
         * reuses the existing holder instead of cross-fading a copy. The default payload bind
         * still falls through to the two-argument onBindViewHolder, so the whole row is rebound.
         */
        override fun getChangePayload(oldItem: Invoice, newItem: Invoice): Any = 0
    }
) : ListAdapter<Invoice, InvoiceOverviewAdapter.InvoiceOverviewViewHolder>(diffUtil) {
    // Defaults to a no-op, so taps before a callback is set do nothing.
    var itemClickAction: (Invoice) -> Unit = {}
    // Replaces any earlier callback; only one is kept at a time.
    fun doOnInvoiceItemClick(action: (Invoice) -> Unit) {
        this.itemClickAction = action
    }

    inner class InvoiceOverviewViewHolder(val binding: ItemInvoiceOverviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view property touched here is set on every path of its branch, because holders are
         * recycled and would otherwise keep the previous invoice's text, colors, icons or
         * visibility.
         */
        fun bind(model: InvoiceOverviewModel) {
            val context = binding.containerLayout.context
            binding.apply {
                invoiceTitleText.text = model.title
                dateText.text = model.date.toString()
                monthText.text = model.monthStr
                invoiceNumberText.text = model.invoiceNum
                invoiceTypeText.apply {
                    // Reading invoiceTypeStr throws for a type outside 0..2 unless the invoice is
                    // donated, so the when below only sees 0, 1 or 2 for non-donated rows. A
                    // donated row with any other type matches no branch and gets only the donation
                    // style.
                    this.text = model.invoiceTypeStr
                    when (model.invoiceType) {
                        0 -> {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_invoice_main_type_traditional
                                )
                            )
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.item_invoice_type_traditional_bg
                            )
                        }
                        1 -> {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_invoice_main_type_electronic
                                )
                            )
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.item_invoice_type_electronic_bg
                            )
                        }
                        2 -> {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_invoice_main_type_cloud
                                )
                            )
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.item_invoice_type_cloud_bg
                            )
                        }
                    }
                    // Runs after the type when, so the donation color and background override the
                    // type styling; for example, type 2 with isDonate true ends with the donation
                    // look.
                    if (model.isDonate) {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_invoice_main_type_donate
                            )
                        )
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.item_invoice_type_donate_bg
                        )
                    }
                }
                totalAmountText.text = model.totalAmount
                // The icon is shown with the matching image when the model yields a drawable id
                // and hidden otherwise; None and Yet both give null.
                model.commonPrizeDrawableResId?.let { drawableId ->
                    commonPrizeIcon.visibility = View.VISIBLE
                    commonPrizeIcon.setImageResource(drawableId)
                } ?: run {
                    commonPrizeIcon.visibility = View.GONE
                }
                model.cloudPrizeDrawableResId?.let { drawableId ->
                    cloudPrizeIcon.visibility = View.VISIBLE
                    cloudPrizeIcon.setImageResource(drawableId)
                } ?: run {
                    cloudPrizeIcon.visibility = View.GONE
                }
                // Unverified rows are disabled, hide the type badge and grey all five texts.
                // Verified rows restore the normal colors, with the title using its own color.
                containerLayout.isEnabled = model.isVerify
                invoiceTypeText.visibility =
                    if (model.isVerify) View.VISIBLE else View.GONE
                if (!model.isVerify) {
                    dateText.setTextColor(ContextCompat.getColor(context,R.color.Black700))
                    monthText.setTextColor(ContextCompat.getColor(context,R.color.Black700))
                    invoiceTitleText.setTextColor(ContextCompat.getColor(context,R.color.Black700))
                    invoiceNumberText.setTextColor(ContextCompat.getColor(context,R.color.Black700))
                    totalAmountText.setTextColor(ContextCompat.getColor(context,R.color.Black700))
                } else {
                    dateText.setTextColor(ContextCompat.getColor(context,R.color.color_main_text))
                    monthText.setTextColor(ContextCompat.getColor(context,R.color.color_main_text))
                    invoiceTitleText.setTextColor(ContextCompat.getColor(context,R.color.color_invoice_main_invoice_title))
                    invoiceNumberText.setTextColor(ContextCompat.getColor(context,R.color.color_main_text))
                    totalAmountText.setTextColor(ContextCompat.getColor(context,R.color.color_main_text))
                }
                // The position is read at tap time, not captured at bind time, so a tap after the
                // list has shifted reports the item now at this row. NO_POSITION means the row no
                // longer maps to an item, and such taps are dropped.
                containerLayout.setOnClickListener {
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) itemClickAction(getItem(position))
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceOverviewViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemInvoiceOverviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvoiceOverviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: InvoiceOverviewViewHolder,
        position: Int
    ) {
        // Each field re-reads getItem(position) from the current list. Only a value of exactly 1
        // counts for donateMark and verifiedByGov, so 0 or any other number gives false.
        val model = InvoiceOverviewModel(
            title = this.getItem(position).sellerNameStr(),
            date = this.getItem(position).date(),
            month = this.getItem(position).month(),
            invoiceNum = this.getItem(position).invoiceStr(),
            invoiceType = this.getItem(position).invoiceType,
            totalAmount = this.getItem(position).totalAmountStr(),
            commonPrizeType = this.getItem(position).invoiceCommonPrizeType(),
            cloudPrizeType = this.getItem(position).invoiceCloudPrizeType(),
            isDonate = this.getItem(position).donateMark == 1,
            isVerify = this.getItem(position).verifiedByGov == 1
        )
        holder.bind(model)
    }

    // Plain display values for one row. date is shown through toString, so 5 shows as "5", and
    // month is shown through monthStr.
    data class InvoiceOverviewModel(
        val title: String = "",
        val date: Int = 0,
        val month: Int = 0,
        val invoiceNum: String = "",
        val invoiceType: Int = 0,
        val totalAmount: String = "",
        val commonPrizeType: InvoiceCommonPrizeType,
        val cloudPrizeType: InvoiceCloudPrizeType,
        val isDonate: Boolean,
        val isVerify: Boolean
    ) {
        /**
         * Donation takes priority over the type number, so a donated invoice never reaches the
         * throw, whatever its type.
         */
        val invoiceTypeStr: String
            get() = if (isDonate) "捐贈發票" else {
                when (invoiceType) {
                    0 -> "傳統發票"
                    1 -> "紙本電子"
                    2 -> "手機條碼"
                    else -> throw IllegalArgumentException("InvoiceOverviewModel invoiceType($invoiceType)...新發票?")
                }
            }
        /**
         * P_1M, P_2K, P_800 and P_500 each map to their own image; None gives null, which hides
         * the icon.
         */
        val cloudPrizeDrawableResId: Int?
            get() = when (cloudPrizeType) {
                InvoiceCloudPrizeType.P_1M -> R.drawable.img_invoice_cloud_prize_million
                InvoiceCloudPrizeType.P_2K -> R.drawable.img_invoice_cloud_prize_2000
                InvoiceCloudPrizeType.P_800 -> R.drawable.img_invoice_cloud_prize_800
                InvoiceCloudPrizeType.P_500 -> R.drawable.img_invoice_cloud_prize_500
                InvoiceCloudPrizeType.None -> null
            }
        /**
         * Every prize level from SuperSpecial to Sixth has its own image. Yet is treated like
         * None, so the icon is hidden.
         */
        val commonPrizeDrawableResId: Int?
            get() = when (commonPrizeType) {
                InvoiceCommonPrizeType.SuperSpecial -> R.drawable.img_invoice_common_prize_super_special
                InvoiceCommonPrizeType.Special -> R.drawable.img_invoice_common_prize_special
                InvoiceCommonPrizeType.First -> R.drawable.img_invoice_common_prize_first
                InvoiceCommonPrizeType.Second -> R.drawable.img_invoice_common_prize_second
                InvoiceCommonPrizeType.Third -> R.drawable.img_invoice_common_prize_third
                InvoiceCommonPrizeType.Forth -> R.drawable.img_invoice_common_prize_forth
                InvoiceCommonPrizeType.Fifth -> R.drawable.img_invoice_common_prize_fifth
                InvoiceCommonPrizeType.Sixth -> R.drawable.img_invoice_common_prize_sixth
                InvoiceCommonPrizeType.None, InvoiceCommonPrizeType.Yet -> null
            }
        /**
         * Maps 1..12 to a month name, and any other value, including the default 0 or 13, throws.
         * The value from Invoice.month() must therefore be 1-based.
         */
        val monthStr: String
            get() = when (month) {
                1 -> "一月"
                2 -> "二月"
                3 -> "三月"
                4 -> "四月"
                5 -> "五月"
                6 -> "六月"
                7 -> "七月"
                8 -> "八月"
                9 -> "九月"
                10 -> "十月"
                11 -> "十一月"
                12 -> "十二月"
                else -> throw IllegalArgumentException("InvoiceOverviewModel month($month)需介於1~12之間")
            }
    }
}
