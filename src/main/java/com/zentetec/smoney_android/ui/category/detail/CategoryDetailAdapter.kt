/*
 * Renders CategoryDetail items as list rows. Each row shows the entry's memo, its amount, its icon
 * tinted with a fixed color over a background tinted with the item's color, and its book date.
 * DiffUtil treats two items as the same entry when their data.id values match, and compares their
 * contents with ==. A row click hands the item to onItemClick, which the owning activity assigns.
 */
package com.zentetec.smoney_android.ui.category.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.ext.setMutateColorFilter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.ui.category.CategoryDetail
import com.zentetec.smoney_android.utils.FormatterUtil

class CategoryDetailAdapter(
    callback: DiffUtil.ItemCallback<CategoryDetail> = object : DiffUtil.ItemCallback<CategoryDetail>() {
        /**
         * Identity is data.id, so an updated entry with the same id is animated as a change rather
         * than a removal and an insert.
         */
        override fun areItemsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean =
            oldItem.data.id == newItem.data.id

        override fun areContentsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail): Boolean =
            oldItem == newItem
    }
) : ListAdapter<CategoryDetail, CategoryDetailAdapter.ChildItemHolder>(callback) {

    // Looks up each row view once per holder. The !! makes inflation fail at once if
    // item_category_detail lacks any of these ids.
    inner class ChildItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)!!

        val ivIconBg: ImageView = itemView.findViewById(R.id.iv_icon_bg)!!

        val tvName: TextView = itemView.findViewById(R.id.tv_name)!!

        val tvUpdate: TextView = itemView.findViewById(R.id.tv_update)!!

        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)!!
    }

    // Defaults to doing nothing, so clicks before a handler is assigned are ignored.
    var onItemClick: (CategoryDetail) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder =
        ChildItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category_detail, parent, false)
        )

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {

        val data = getItem(position).data

        holder.apply {
            val context = tvName.context
            tvName.text = data.memo
            // The amount is formatted the same way as the activity's total.
            tvMoney.text =
                FormatterUtil.amountFormatter(getItem(position).amount, 3)
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    context.getIconResId(getItem(position).icon_url)
                )
            )
            ivIcon.setMutateColorFilter(
                ContextCompat.getColor(context, R.color.color_category_detail_ic),
            )
            // The background tint comes from each item's own color field, while the icon above
            // uses one shared color resource.
            ResourceController.setDrawableTint(
                context,
                ivIconBg,
                getItem(position).color,
            )

            tvUpdate.text = CalendarHelper.getCalendarSearchYMD(data.bookDate)

            // Reads the position when the click happens instead of using the bound position,
            // because diff updates can move the row afterwards. NO_POSITION, seen while the holder
            // is being removed or has a pending update, drops the click.
            itemView.setOnClickListener {
                val clickedPosition = absoluteAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) onItemClick(getItem(clickedPosition))
            }
        }
    }
}
