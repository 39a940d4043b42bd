/*
 * Shows the entries of a FrequencyBottomSheet.FrequencyGroup as rows, with a check icon on the
 * selected ones, and sends taps back into that group. Each row's listener is attached once, when
 * its holder is created. It reads the current group and position at tap time, so a group swapped
 * in by updateFrequencyGroup also applies to rows that already exist. After a tap the group is
 * told first, then the caller's callback runs, then the rows are redrawn.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.databinding.ItemChooseFrequencyBinding
import com.zentetec.smoney_android.ui.regular_income.FrequencyBottomSheet

class ChooseFrequencyAdapter(
    private val mContext: Context,
    private var frequencyGroup: FrequencyBottomSheet.FrequencyGroup
) :
    RecyclerView.Adapter<ChooseFrequencyAdapter.ChooseFrequencyViewHolder>() {

    /**
     * Item ids equal positions (see getItemId), so an id follows the slot and not a particular
     * frequency.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Optional; when it is null, a tap still updates the group and redraws the rows.
     */
    private var itemClickAction: (() -> Unit)? = null

    fun doOnItemClick(action: () -> Unit) {
        itemClickAction = action
    }

    override fun getItemCount() = frequencyGroup.size

    override fun getItemId(position: Int) = position.toLong()

    fun updateFrequencyGroup(frequencyGroup: FrequencyBottomSheet.FrequencyGroup) {
        this.frequencyGroup = frequencyGroup
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChooseFrequencyViewHolder, position: Int) {
        holder.bind(frequencyGroup.getFrequencyModel(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseFrequencyViewHolder {
        val binding = ItemChooseFrequencyBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val holder = ChooseFrequencyViewHolder(binding)

        binding.titleView.setOnClickListener {
            // Read at tap time rather than captured at creation, because a recycled holder may now
            // show another position.
            val adapterPosition = holder.bindingAdapterPosition

            frequencyGroup.selectedAt(adapterPosition)
            itemClickAction?.invoke()

            // A radio group changes other rows too, so refresh everything
            if (frequencyGroup.frequencyType.isRadioGroup) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(adapterPosition)
            }
        }

        return holder
    }

    inner class ChooseFrequencyViewHolder(private val mBinding: ItemChooseFrequencyBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(frequencyModel: FrequencyBottomSheet.FrequencyModel) {
            mBinding.viewModel = frequencyModel
            mBinding.checkIcon.isVisible = frequencyModel.isSelected
        }
    }
}
