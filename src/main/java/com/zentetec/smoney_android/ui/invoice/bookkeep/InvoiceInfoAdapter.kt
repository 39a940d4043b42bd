/*
 * Drives a RecyclerView of invoices grouped under month headers, diffing rows by id through
 * ListAdapter. Rows whose id contains "header" bind as month headers, and only the header at
 * position 0 shows the import icon and hint. Each other row shows one invoice: seller, date,
 * weekday, number, total, a bookkept mark, a three-state choose button and a nested list of its
 * items. The click handlers never change views themselves; they work out the new expand or select
 * state from the bound model and report it through the two registered listeners. A row therefore
 * changes only after the caller submits a list with updated models.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemInvoiceInfoContentBinding
import com.zentetec.smoney_android.databinding.ItemInvoiceInfoHeaderBinding
import com.zentetec.smoney_android.model.InvoiceBookkeepModel
import com.zentetec.smoney_android.utils.DividerItemDecoration

import java.util.Calendar

@StabilityInferred(parameters = 0)
class InvoiceInfoAdapter(
    diffUtil: DiffUtil.ItemCallback<InvoiceBookkeepModel> = object :
        DiffUtil.ItemCallback<InvoiceBookkeepModel>() {
        /**
         * Rows are the same entry when their ids match, which lets DiffUtil move or update them
         * instead of recreating them.
         */
        override fun areItemsTheSame(
            oldItem: InvoiceBookkeepModel,
            newItem: InvoiceBookkeepModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InvoiceBookkeepModel,
            newItem: InvoiceBookkeepModel
        ): Boolean {
            // Uses the model's equals, so a state change such as expanding has to produce a model
            // that is not equal to the old one for the row to rebind.
            return oldItem == newItem
        }
    }
) : ListAdapter<InvoiceBookkeepModel, RecyclerView.ViewHolder>(diffUtil) {

    private var headerViewType = 0
    private val contentViewType = 1


    // Gets the invoice number and the requested expanded state; it starts as a no-op until
    // doOnExpandStateChanged is called.
    private var expandStateChangedListener: (String, Boolean) -> Unit = { _, _ -> }
    fun doOnExpandStateChanged(action: (String, Boolean) -> Unit) {
        expandStateChangedListener = action
    }


    // Gets the invoice number, the full list of items now selected for it, whether any are
    // selected, and the click flag passed by whichever handler fired.
    private var invoiceSelectChangedListener: (invoiceNum: String, invoiceItems: List<InvoiceItem>, isSelected: Boolean, isClick: Boolean) -> Unit =
        { _, _, _, _ -> }
    fun doOnInvoiceSelectChanged(action: (invoiceNum: String, invoiceItems: List<InvoiceItem>, isSelected: Boolean, isClick: Boolean) -> Unit) {
        invoiceSelectChangedListener = action
    }


    override fun getItemViewType(position: Int): Int {
        // This is a substring test, so ids such as "header_3" and any other id containing "header"
        // bind as headers.
        return if (getItem(position).id.contains("header"))
            headerViewType
        else
            contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InvoiceInfoHeaderViewHolder) {

            // Only the row at adapter position 0 can get the import hint, and only when that row
            // is a header.
            if (position == 0)
                holder.bind(getItem(position).month, true)
            else
                holder.bind(getItem(position).month, false)

        } else if (holder is InvoiceInfoContentViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder = if (viewType == headerViewType) {
            val binding = ItemInvoiceInfoHeaderBinding.inflate(inflater, parent, false)
            InvoiceInfoHeaderViewHolder(binding)
        } else {
            val binding = ItemInvoiceInfoContentBinding.inflate(inflater, parent, false)
            InvoiceInfoContentViewHolder(binding)
        }
        return viewHolder
    }

    inner class InvoiceInfoHeaderViewHolder(val binding: ItemInvoiceInfoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps 1 to 12 onto Chinese month names; any other value throws IllegalArgumentException
         * while the row binds.
         */
        fun bind(month: Int, isFirst: Boolean) {
            val monthStr = when (month) {
                1 -> {
                    "一月"
                }
                2 -> {
                    "二月"
                }
                3 -> {
                    "三月"
                }
                4 -> {
                    "四月"
                }
                5 -> {
                    "五月"
                }
                6 -> {
                    "六月"
                }
                7 -> {
                    "七月"
                }
                8 -> {
                    "八月"
                }
                9 -> {
                    "九月"
                }
                10 -> {
                    "十月"
                }
                11 -> {
                    "十一月"
                }
                12 -> {
                    "十二月"
                }
                else -> {
                    throw IllegalArgumentException("InvoiceInfoAdapter month(${month})需介於1~12之間")
                }
            }

            binding.month.text = monthStr

            // Both branches set visibility because a recycled holder keeps whatever the previous
            // bind left.
            if (isFirst) {
                binding.importIcon.visibility = View.VISIBLE
                binding.alreadyImportHint.visibility = View.VISIBLE
            } else {
                binding.importIcon.visibility = View.GONE
                binding.alreadyImportHint.visibility = View.GONE
            }
        }

    }

    inner class InvoiceInfoContentViewHolder(val binding: ItemInvoiceInfoContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new child adapter is built on every bind, so the item list always reflects the model
         * just bound.
         */
        private lateinit var childAdapter: InvoiceInfoChildAdapter

        fun bind(model: InvoiceBookkeepModel) {

            // 初始化主發票UI狀態
            binding.invoiceTitle.text = model.sellerName
            binding.date.text = model.date.toString()
            // The timestamp is read as seconds; getDayOfWeek turns it into milliseconds.
            binding.week.text = getDayOfWeek(model.invoiceTimestamp.toInt()) // 由api timestamp轉換出星期幾
            binding.invoiceNumber.text = model.invoiceNumberStr
            binding.totalAmount.text = model.totalAmountStr


            // 初始化選擇鈕狀態
            binding.chooseButtonView.background = ContextCompat.getDrawable(
                binding.chooseButtonView.context,
                R.drawable.item_invoice_info_radio_button_unselected
            )

            // 初始化子發票清單
            binding.invoiceDetailList.let { listView ->
                val data = model.invoiceItems
                val seletedIds = model.selectedInvoiceItems.map { it.id }
                // The child adapter gets the ids of the selected items, which decide which
                // children start out marked.
                childAdapter = InvoiceInfoChildAdapter(data, seletedIds)
                listView.adapter = childAdapter
                listView.layoutManager = LinearLayoutManager(listView.context)

                // Decorations pile up on a recycled RecyclerView, so the divider is added only the
                // first time this list is bound.
                if (listView.itemDecorationCount == 0) {
                    listView.addItemDecoration(
                        DividerItemDecoration(
                            ContextCompat.getColor(
                                listView.context,
                                R.color.color_invoice_main_border
                            ), -2, 0, 0, 0
                        )
                    )
                }
            }

            // 初始化發票清單顯示狀態
            if (model.isExpanded) {
                binding.invoiceDetailList.visibility = View.VISIBLE
                // The arrow turns to 90 degrees when expanded and to 270 when collapsed.
                binding.moreDetailIcon.rotation = 90f
            } else {
                binding.invoiceDetailList.visibility = View.GONE
                binding.moreDetailIcon.rotation = 270f
            }


            // 初始化記帳狀態 全部子項目有記帳才算此發票已被記帳
            val isAlreadyBookkeep = model.invoiceItems.all { it.bookkeepId != null }
            // all() is true on an empty list, so an invoice with no items shows as bookkept.
            if (isAlreadyBookkeep) {
                val color = ContextCompat.getColor(
                    binding.invoiceTitle.context,
                    R.color.color_invoice_bookkeep_marked_text
                )

                binding.invoiceTitle.setTextColor(color)
                binding.date.setTextColor(color)
                binding.week.setTextColor(color)
                binding.invoiceNumber.setTextColor(color)
                binding.markIcon.visibility = View.VISIBLE

            } else {
                val color = ContextCompat.getColor(
                    binding.invoiceTitle.context,
                    R.color.color_main_text
                )

                binding.invoiceTitle.setTextColor(color)
                binding.date.setTextColor(color)
                binding.week.setTextColor(color)
                binding.invoiceNumber.setTextColor(color)
                binding.markIcon.visibility = View.GONE
            }


            // 初始化選擇狀態
            if (model.selectedInvoiceItems.isNotEmpty()) { // 選擇單層 or 雙層
                // There are three button states: all items selected, some selected (child-selected
                // drawable), and none.
                if (model.isAllItemSelected) {
                    binding.chooseButtonView.background = ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_selected
                    )
                    // Only the all and none cases call selectAllItems; a partial selection relies
                    // on the selected ids passed to the child adapter above.
                    childAdapter.selectAllItems(true)

                } else {
                    binding.chooseButtonView.background = ContextCompat.getDrawable(
                        binding.chooseButtonView.context,
                        R.drawable.item_invoice_info_radio_button_child_selected
                    )
                }

            } else {
                binding.chooseButtonView.background = ContextCompat.getDrawable(
                    binding.chooseButtonView.context,
                    R.drawable.item_invoice_info_radio_button_unselected
                )
                childAdapter.selectAllItems(false)
            }

            // 設定子項目選取事件 子項目選取狀態改變會影響主發票的選取狀態(單層or雙層 / 單層or多層)
            childAdapter.doOnInvoiceInfoChildItemClick { invoiceNum, invoiceItems, isClick ->

                val isSelect = invoiceItems.isNotEmpty()

                // Selection is derived from the remaining list, so unticking the last selected
                // child reports isSelected false.
                invoiceSelectChangedListener(invoiceNum, invoiceItems, isSelect, isClick)

            }

            // 設定主發票選取事件 主發票選取狀態改變會影響子項目的選取狀態
            binding.chooseButtonLayout.setOnClickListener {
                // Toggles from the bound model rather than from the button's look; with
                // model.isSelected false this yields true.
                val isSelect = !model.isSelected

                val newSelectItems: List<InvoiceItem> = if (isSelect) {
                    // Selecting the whole invoice reports every item shown in the child list.
                    childAdapter.invoiceItems
                } else {
                    emptyList()
                }

                // The same flag serves as isSelected and isClick, so selecting reports (number,
                // all items, true, true) and deselecting reports (number, empty, false, false).
                invoiceSelectChangedListener(model.invoiceNum, newSelectItems, isSelect, isSelect)
            }

            // 設定發票展開事件
            binding.root.setOnClickListener {

                // 改變發票清單展開狀態
                val isExpanded = !model.isExpanded

                // The list is not shown or hidden here; the rows only change after the caller
                // rebinds with the toggled model.
                expandStateChangedListener(model.invoiceNum, isExpanded)
            }
        }


        /*
             get day of week from timestamp
         */
        private fun getDayOfWeek(invoiceTimestamp: Int): String {
            // Converts seconds to milliseconds as a Long, so the multiplication cannot overflow
            // Int; the weekday follows the device's default time zone.
            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = invoiceTimestamp * 1000L
            }

            // Calendar numbers DAY_OF_WEEK from 1 for Sunday through 7 for Saturday, which gives
            // the mapping below.
            return when (val dayOfWeekNum = calendar[Calendar.DAY_OF_WEEK]) {
                1 -> "週日"
                2 -> "週一"
                3 -> "週二"
                4 -> "週三"
                5 -> "週四"
                6 -> "週五"
                7 -> "週六"
                else -> {
                    // Calendar only returns 1 to 7 for this field, so this branch is not expected
                    // to run.
                    throw IllegalStateException("getDayOfWeek拿到無法辨別的數字($dayOfWeekNum)")
                }
            }
        }

    }
}
