/*
 * A RecyclerView adapter that shows a list of secondary categories, with an optional trailing "add
 * category" cell at index list.size. One highlighted cell is tracked in selectedPosition. Tapping
 * a category calls the delegate, moves the highlight there and redraws every cell. Tapping the add
 * cell either launches CategoryEditActivity for a result or, if doOnCategoryItemClick was called,
 * hands the tap to that callback. Colours come from separate onNight and onClassic blocks passed
 * to UIModeUtil.doOnModeSwitch, and from whether the adapter is in expense or income mode.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.content.Intent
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
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.ui.category.edit.CategoryEditActivity
import com.zentetec.smoney_android.utils.UIModeUtil
import com.zentetec.smoney_android.view.CategoryItemView

class CategoryViewAdapter(
    val activity: Activity,
    var list: List<CategorySecondary>,
    var itemClicker: CategoryViewDelegate,
    var isExpenseMode: Boolean,
    val addCreateCategoryIcon: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handler for the add cell. When it is set, it replaces launching CategoryEditActivity and
     * receives the current isExpenseMode.
     */
    private var onCategoryItemClick: ((Boolean) -> Unit)? = null

    fun doOnCategoryItemClick(action: (Boolean) -> Unit) {
        this.onCategoryItemClick = action
    }

    /**
     * Index into list of the highlighted category. -1 means none, since adapter positions start at
     * 0. Item taps set it and clearAllIconBg resets it.
     */
    var selectedPosition: Int = -1

    /**
     * When addCreateCategoryIcon is true, one extra slot holds the add cell. For example, 5
     * categories give 6 cells, with the add cell at position 5.
     */
    override fun getItemCount(): Int {
        return if (addCreateCategoryIcon) {
            list.size + 1
        } else {
            list.size
        }
    }

    /**
     * The previous index is lost by this point, so every cell is redrawn to drop its highlight.
     */
    fun clearAllIconBg() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    inner class CategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val ivBg = itemView.findViewById<ImageView>(R.id.iv_bg)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    }

    /**
     * Callback for taps on real category cells. It receives the category, the tapped view and the
     * adapter position.
     */
    interface CategoryViewDelegate {
        fun onClick(
            categorySecondaryEntity: CategorySecondary,
            view: View,
            position: Int,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryVH) {
            // Trailing "add category" entry
            if (position == list.size && addCreateCategoryIcon) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_circle_plus))
                holder.tvName.text = activity.getString(R.string.booking_add_category)

                // The add cell takes its colour from the expense/income mode alone, not from
                // selectedPosition.
                val expenseColor =
                    if (isExpenseMode) {
                        ResourceController.getExpenseColor(activity)
                    } else {
                        ResourceController.getIncomeColor(activity)
                    }

                UIModeUtil.doOnModeSwitch(
                    activity,
                    onNight = {
                        holder.ivBg.visibility = View.VISIBLE
                        ResourceController.setDrawableTint(activity, holder.ivBg, expenseColor)
                    },
                    onClassic = {
                        holder.ivBg.visibility = View.INVISIBLE
                        with(ResourceController) { holder.ivIcon.setMutateColorFilter(expenseColor) }
                        holder.tvName.setTextColor(expenseColor)
                    },
                )

                val ll = holder.ivBg.layoutParams
                holder.ivBg.layoutParams = ll

                // The listener is set again on every bind because holders are reused between the
                // add cell and category cells.
                holder.itemView.setOnClickListener {
                    // With no custom handler, this opens the editor in create mode (isEditingMode
                    // false) for the current side. The result comes back to activity with
                    // REQ_BOOKKEEP_MANAGE_TO_EDIT.
                    if (onCategoryItemClick == null) {
                        val intent = Intent()
                        intent.putExtra("isEditingMode", false)
                        intent.putExtra("isExpenseMode", isExpenseMode)
                        intent.setClass(activity, CategoryEditActivity::class.java)
                        activity.startActivityForResult(intent, IntentCode.REQ_BOOKKEEP_MANAGE_TO_EDIT)
                    } else {
                        onCategoryItemClick?.invoke(isExpenseMode)
                    }
                }
            } else {
                // Here position < list.size. When addCreateCategoryIcon is false, every position
                // maps straight into list.
                val secondCategoryEntity = list[position]

                val view = holder.itemView
                // Only a CategoryItemView root receives setData. The holder's icon and name are
                // still set below in every case.
                if (view is CategoryItemView) {
                    view.setData(secondCategoryEntity)
                }

                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        activity.getIconResId(secondCategoryEntity.iconUrl)
                    )
                )
                holder.tvName.text = secondCategoryEntity.name

                // Each branch sets visibility, icon filter and text colour for both the selected
                // and unselected cases. A reused holder therefore never keeps another cell's
                // highlight.
                UIModeUtil.doOnModeSwitch(
                    activity,
                    onNight = {
                        holder.ivBg.visibility = View.VISIBLE
                        with(ResourceController) { holder.ivIcon.setMutateColorFilter(ContextCompat.getColor(activity, R.color.colorBlack)) }
                        holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                        if (selectedPosition == position) {
                            val expenseColor = if (isExpenseMode) {
                                ResourceController.getExpenseColor(activity)
                            } else {
                                ResourceController.getIncomeColor(activity)
                            }
                            ResourceController.setDrawableTint(activity, holder.ivBg, expenseColor)
                        } else {
                            ResourceController.setDrawableTint(activity, holder.ivBg, ContextCompat.getColor(activity, R.color.colorLightGray))
                        }
                    },
                    onClassic = {
                        holder.ivBg.visibility = View.INVISIBLE
                        if (selectedPosition == position) {
                            val expenseColor = if (isExpenseMode) {
                                ResourceController.getExpenseColor(activity)
                            } else {
                                ResourceController.getIncomeColor(activity)
                            }
                            with(ResourceController) { holder.ivIcon.setMutateColorFilter(expenseColor) }
                            holder.tvName.setTextColor(expenseColor)
                        } else {
                            with(ResourceController) { holder.ivIcon.setMutateColorFilter(ContextCompat.getColor(activity, R.color.Black600)) }
                            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.color_text_dark_mode))
                        }
                    },
                )

                // The delegate runs before selectedPosition changes, so during onClick it still
                // holds the previous index. The full refresh redraws both the old and the new
                // highlighted cells.
                holder.itemView.setOnClickListener {
                    itemClicker.onClick(secondCategoryEntity, it, position)
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * viewType is ignored because the add cell and category cells share the view_category_view
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.view_category_view, null)
        return CategoryVH(itemView)
    }
}
