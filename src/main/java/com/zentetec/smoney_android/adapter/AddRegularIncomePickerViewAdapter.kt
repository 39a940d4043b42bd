/*
 * Renders the picker rows of the regular-income form: a title plus a text value, an icon, or both,
 * chosen by each model's valueType. Outside code changes rows through the setters, which mutate
 * the shared models and call notifyItemChanged so that bind redraws them. Schedule time, start
 * date and use times are found by PickerItem ordinal, so the list order has to follow that enum.
 * Taps on a row go to listener with the row's current position and model, and the screen decides
 * what picker to open.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemAddRegularIncomeStylePickerViewBinding
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.ui.regular_income.PickerItem
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeOptionModel
import com.zentetec.smoney_android.ui.regular_income.ValueType

class AddRegularIncomePickerViewAdapter(
    private val mContext: Context,
    val list: List<RegularIncomeOptionModel>,
    val listener: OptionItemOnClickListener
) : RecyclerView.Adapter<AddRegularIncomePickerViewAdapter.PickerViewViewHolder>() {

    /**
     * Updates every row flagged isDataFromCategory rather than one fixed position, and redraws
     * each row it changes.
     */
    fun setCategory(categorySecondary: CategorySecondary, isHintStyle: Boolean) {
        for ((index, each) in list.withIndex()) {
            if (each.isDataFromCategory) {
                each.updateCategory(categorySecondary)
                each.isHintStyle = isHintStyle
                notifyItemChanged(index)
            }
        }

    }

    /**
     * Stores the picked time as that row's defaultValue and redraws only that row.
     */
    fun setScheduleTime(value: String, isHintStyle: Boolean) {
        val scheduleTimePosition = PickerItem.SCHEDULE_TIME.ordinal
        list[scheduleTimePosition].defaultValue = value
        list[scheduleTimePosition].isHintStyle = isHintStyle
        notifyItemChanged(scheduleTimePosition)

    }

    /**
     * Start date is the only setter here that can lock its row; isLocked drives the lock icon in
     * bind.
     */
    fun setStartDate(value: String, isHintStyle: Boolean, isLocked: Boolean) {
        val startDatePosition = PickerItem.START_DATE.ordinal
        list[startDatePosition].defaultValue = value
        list[startDatePosition].isHintStyle = isHintStyle
        list[startDatePosition].isLocked = isLocked
        notifyItemChanged(startDatePosition)
    }

    fun setUseTimes(value: String, isHintStyle: Boolean) {
        val useTimesPosition = PickerItem.USE_TIMES.ordinal
        list[useTimesPosition].defaultValue = value
        list[useTimesPosition].isHintStyle = isHintStyle
        notifyItemChanged(useTimesPosition)

    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class PickerViewViewHolder(private val mBinding: ItemAddRegularIncomeStylePickerViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val binding = mBinding

        fun bind(model: RegularIncomeOptionModel) {
            binding.apply {
                tvTitle.text = model.title

                // CURRENCY and STRING show text only, IMAGE shows only the icon, and Category
                // shows both a label and the icon.
                when (model.valueType) {
                    ValueType.CURRENCY, ValueType.STRING -> {
                        tvValue.visibility = View.VISIBLE
                        clIcon.visibility = View.GONE
                        tvValue.text = model.formattedDefaultValue
                    }

                    ValueType.IMAGE -> {
                        tvValue.visibility = View.GONE
                        clIcon.visibility = View.VISIBLE

                        ivIcon.apply {
                            // The same tint colour is applied to every icon; a missing iconUrl
                            // falls back to "icon_bag_0" and a missing primaryId to 0 for the
                            // background.
                            setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_regular_income_ic
                                )
                            )
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    mContext.getIconResId(
                                        model.iconUrl ?: "icon_bag_0"
                                    )
                                )
                            )
                        }
                        ResourceController.setIconBgWithPrimaryId(
                            mContext, ivIconBg, model.primaryId ?: 0
                        )

                    }

                    ValueType.Category -> {
                        tvValue.visibility = View.VISIBLE


                        // The label comes from the BookkeepTypeValue whose type equals the row's
                        // bookKeepType; with no match, or no resId, it falls back to
                        // formattedDefaultValue.
                        val entry: BookkeepTypeValue? =
                            BookkeepTypeValue.values().find { it.type == model.bookKeepType }
                        tvValue.text =
                            entry?.resId?.let { mContext.getString(it) } ?: model.formattedDefaultValue

                        clIcon.visibility = View.VISIBLE
                        ivIcon.apply {
                            setColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_regular_income_ic
                                )
                            )

                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    mContext.getIconResId(model.iconUrl ?: "icon_bag_0")
                                )
                            )
                        }

                        ResourceController.setIconBgWithPrimaryId(
                            mContext, ivIconBg, model.primaryId ?: 0
                        )
                    }
                }

                // Set on every bind so that a recycled holder does not keep the lock state of
                // another row.
                ivLock.visibility =
                    if (model.isLocked) View.VISIBLE else View.GONE

            }
        }
    }

    override fun onBindViewHolder(holder: PickerViewViewHolder, position: Int) {
        holder.bind(list[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewViewHolder {
        val mInflater = LayoutInflater.from(mContext)
        val binding = ItemAddRegularIncomeStylePickerViewBinding.inflate(mInflater, parent, false)
        val holder = PickerViewViewHolder(binding)
        // Attached once per holder; the position is read at click time, so it follows whichever
        // row the holder is showing after recycling.
        binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            listener.onClick(it, pos, list[pos])
        }
        return holder
    }
}
