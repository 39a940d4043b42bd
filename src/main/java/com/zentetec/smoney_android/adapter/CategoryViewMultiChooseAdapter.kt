/*
 * A RecyclerView adapter that lets the user pick several secondary categories. The selection is
 * kept as a list of secondaryCateId values, seeded from selectedList when the adapter is attached
 * to a RecyclerView. Tapping a cell toggles its id and reports through onSelectChanged whether the
 * selected count has reached the size of list. selectAll and removeAll change the selection in
 * bulk. getSelectedCategories maps the ids back to category objects. type chooses the expense or
 * income highlight colour.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.ResourceController

class CategoryViewMultiChooseAdapter(
    private val activity: Activity,
    private val list: List<CategorySecondary>,
    private val selectedList: List<CategorySecondary>,
    private val type: Int = MODE_EXPENSE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives true once the selected count reaches list.size, and false otherwise.
     */
    private var onSelectChanged: ((Boolean) -> Unit)? = null
    /**
     * Keyed by category id rather than by position. Starts empty until onAttachedToRecyclerView
     * runs.
     */
    private var selectedIds = mutableListOf<Int>()

    fun doOnSelectChanged(block: (Boolean) -> Unit) {
        onSelectChanged = block
    }

    inner class CategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    /**
     * Seeding happens here rather than in the constructor, so getSelectedCategories returns an
     * empty list before the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        selectedList.forEach {
            selectedIds.add(it.secondaryCateId)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryVH) {
            val secondCategoryEntity = list[position]
            holder.ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    activity.getIconResId(secondCategoryEntity.iconUrl)
                )
            )
            holder.tvName.text = secondCategoryEntity.name
            // The icon tint is the same for every cell. Only the background tint marks a
            // selection.
            holder.ivIcon.setColorFilter(ContextCompat.getColor(activity, R.color.color_search_ic))

            // Selected cells are tinted by type. A type other than MODE_EXPENSE or MODE_INCOME
            // leaves every cell light gray.
            if (type == MODE_EXPENSE && selectedIds.contains(secondCategoryEntity.secondaryCateId)) {
                ResourceController.setDrawableTint(activity, holder.ivBg, ResourceController.getExpenseColor(activity))
            } else if (type == MODE_INCOME && selectedIds.contains(secondCategoryEntity.secondaryCateId)) {
                ResourceController.setDrawableTint(activity, holder.ivBg, ResourceController.getIncomeColor(activity))
            } else {
                ResourceController.setDrawableTint(activity, holder.ivBg, ContextCompat.getColor(activity, R.color.colorLightGray))
            }

            holder.itemView.setOnClickListener {
                if (selectedIds.contains(secondCategoryEntity.secondaryCateId)) {
                    selectedIds.remove(secondCategoryEntity.secondaryCateId)
                } else {
                    selectedIds.add(secondCategoryEntity.secondaryCateId)
                }
                // This compares counts, not contents. For example, with 4 categories, tapping all
                // 4 gives true. Ids seeded from selectedList that are not in list also count
                // toward the size.
                if (selectedIds.size < list.size) {
                    onSelectChanged?.invoke(false)
                } else {
                    onSelectChanged?.invoke(true)
                }
                // Only the tapped cell is redrawn.
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.view_category_view, parent, false)
        return CategoryVH(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Redraws every cell without calling onSelectChanged.
     */
    fun removeAll() {
        selectedIds.clear()
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Ids already present are skipped, so none are duplicated. Every cell is then redrawn, and
     * onSelectChanged is not called.
     */
    fun selectAll() {
        list.forEach {
            if (!selectedIds.contains(it.secondaryCateId)) {
                selectedIds.add(it.secondaryCateId)
            }
        }
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Each id maps to its category in list. An id missing from list becomes a default
     * CategorySecondary(). The result is sorted by id, not by tap order.
     */
    fun getSelectedCategories(): List<CategorySecondary> {
        return selectedIds.map { categoryId ->
            list.firstOrNull {
                it.secondaryCateId == categoryId
            } ?: CategorySecondary()
        }.sortedBy { it.secondaryCateId }
    }

    companion object {
        /**
         * Values accepted for type.
         */
        const val MODE_EXPENSE = 0
        const val MODE_INCOME = 1
    }
}
