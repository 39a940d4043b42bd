/*
 * Shows search results in a RecyclerView, one row per BookkeepAsSearch, and passes taps to the
 * onItemClick callback. Lists submitted to the adapter are compared by BookkeepDiffCallback, so
 * only changed rows are rebound. onCreateViewHolder inflates a row and wraps it in an ItemHolder
 * that caches its views. onBindViewHolder fills in memo, date, signed amount, icon and tinted
 * background, and sets a click listener that looks up the item at tap time.
 */
package com.zentetec.smoney_android.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.ext.setMutateColorFilter
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.Utils

class SearchListAdapter(
    private val onItemClick: ((BookkeepAsSearch) -> Unit)
) : ListAdapter<BookkeepAsSearch, RecyclerView.ViewHolder>(BookkeepDiffCallback()) {
    /**
     * Rows with equal id count as the same entry, which may be moved or updated. Their content
     * counts as changed whenever equals on BookkeepAsSearch reports a difference, and such rows
     * are rebound.
     */
    private class BookkeepDiffCallback : DiffUtil.ItemCallback<BookkeepAsSearch>() {
        override fun areItemsTheSame(oldItem: BookkeepAsSearch, newItem: BookkeepAsSearch): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BookkeepAsSearch, newItem: BookkeepAsSearch): Boolean {
            return oldItem == newItem
        }
    }

    class ItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is forced non-null, so a layout lacking any of these ids throws as soon as
         * the holder is created.
         */
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)!!
        val tvDate: TextView = itemView.findViewById(R.id.tv_Date)!!
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)!!
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)!!
        val ivIconBg: ImageView = itemView.findViewById(R.id.iv_icon_bg)!!
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_content)!!
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null root means the layout_width and layout_height declared on the
        // row's root are not applied against the RecyclerView.
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_detail, null)
        return ItemHolder(itemView)
    }

    /**
     * Only ItemHolder is handled; any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHolder -> {
                holder.clItem.apply {
                    val context = this.context
                    holder.tvDescription.text = getItem(position).memo
                    holder.tvDate.text = CalendarHelper.getCalendarSearchYMD(getItem(position).bookkeepTimeInSec)
                    holder.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_search_ic))
                    // Positive expense amounts are shown with a minus sign, non-positive ones negated
                    if (getItem(position).type == BookkeepTypeValue.EXPENSE.type) {
                        if (getItem(position).amount > 0) {
                            holder.tvMoney.text = "$-" + Utils.formatByThousandSeparator(getItem(position).amount)
                        } else {
                            // Expense amounts of zero or less are negated before formatting, so an
                            // amount of -250 is formatted as 250 after the "$ " prefix.
                            holder.tvMoney.text = "$ " + Utils.formatByThousandSeparator(-getItem(position).amount)
                        }
                    } else {
                        // Every type other than expense prints the stored amount as it is, with no
                        // sign handling.
                        holder.tvMoney.text = "$ " + Utils.formatByThousandSeparator(getItem(position).amount)
                    }
                    holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, context.getIconResId(getItem(position).iconResName)))
                    holder.ivIconBg.setMutateColorFilter(ContextCompat.getColor(context, context.getColorResId(getItem(position).colorResName)))
                    // The position is read when the row is tapped, not captured at bind time, so
                    // the callback gets the right item after rows shift. The tap is ignored with
                    // NO_POSITION, when the holder no longer maps to an item.
                    holder.clItem.setOnClickListener {
                        val clickedPosition = holder.absoluteAdapterPosition
                        if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        onItemClick(getItem(clickedPosition))
                    }
                }
            }
        }
    }
}
