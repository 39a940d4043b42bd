/*
 * Turns a flat list of SettingModel into RecyclerView rows, optionally split into sections by
 * headerType. The row list is built lazily on first use and then kept, so later changes to the
 * passed list are not reflected. Each RowItem carries a view type, 0 for a header and 1 for a
 * setting row. onCreateViewHolder maps that type to the matching holder, and onBindViewHolder
 * casts the item back.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.databinding.ItemSettingHeaderBinding
import com.zentetec.smoney_android.databinding.ItemSettingRowBinding
import com.zentetec.smoney_android.ui.setting.ContentType
import com.zentetec.smoney_android.ui.setting.HeaderType
import com.zentetec.smoney_android.ui.setting.SettingModel

class SettingAdapter(
    private val context: Context,
    val list: List<SettingModel>,
    val hasHead: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inside this block the local list shadows the constructor property, which is reached through
     * this.list. Example with header types A, A, B, A on models m1 to m4: the groups become A=[m1,
     * m2, m4] and B=[m3], giving the rows m1, m2, m4, Header B, m3.
     */
    private val itemListLazy = lazy {
        val list = mutableListOf<RowItem>()

        if (hasHead) {
            // mutableMapOf keeps insertion order, so sections appear in the order in which their
            // header type first occurs.
            val linkedHashMap = mutableMapOf<HeaderType, MutableList<SettingModel>>()
            this.list.forEach { settingModel ->
                val headerType = settingModel.headerType
                var thisList = linkedHashMap[headerType]

                if (thisList == null) {
                    thisList = mutableListOf()
                    linkedHashMap[headerType] = thisList
                }

                thisList.add(settingModel)
            }

            linkedHashMap.forEach { map ->
                // The first group gets no header
                if (list.size != 0) {
                    list.add(RowItem.Header(map.key))
                }

                map.value.forEach { settingModel ->
                    list.add(RowItem.Row(settingModel))
                }
            }
        } else {
            this.list.forEach { settingModel ->
                list.add(RowItem.Row(settingModel))
            }
        }

        list
    }

    /**
     * Reading this forces the lazy build; every count, type and bind lookup goes through it.
     */
    private val itemList
        get() = itemListLazy.value

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is HeaderViewHolder) {
            val headerItem = itemList[position] as RowItem.Header
            // A header at position 0 would be hidden.
            val isShow = position != 0

            holder.bind(headerItem.headerType, hasHead, isShow)
        } else if (holder is RowViewHolder) {
            val rowItem = itemList[position] as RowItem.Row

            holder.bind(rowItem.settingModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types match RowItem.viewType; any other value throws.
        return when (viewType) {
            0 -> HeaderViewHolder.from(parent)
            1 -> RowViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    class HeaderViewHolder(private val binding: ItemSettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val binding = ItemSettingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return HeaderViewHolder(binding)
            }
        }

        /**
         * Visibility is set on every bind because holders are recycled between positions; the icon
         * and title are set even when the header is hidden.
         */
        fun bind(headerType: HeaderType, hasHead: Boolean, isShow: Boolean) {
            if (!hasHead) {
                binding.root.isVisible = false
            } else if (!isShow) {
                binding.root.isVisible = false
            } else {
                binding.root.isVisible = true
            }

            binding.headerIcon.setImageResource(headerType.drawableId)
            binding.headerTitle.setText(headerType.titleId)
        }
    }

    class RowViewHolder(val binding: ItemSettingRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): RowViewHolder {
                val binding = ItemSettingRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return RowViewHolder(binding)
            }
        }

        fun bind(settingModel: SettingModel) {
            binding.model = settingModel

            // Rows that are not clickable clear the listener, so a recycled holder does not keep
            // the previous model's clickAction.
            if (settingModel.isClickable) {
                // The action is read from the model at tap time; a null clickAction makes the tap
                // do nothing.
                binding.root.setOnClickListener {
                    settingModel.clickAction?.invoke()
                }
            } else {
                binding.root.setOnClickListener(null)
            }

            if (settingModel.contentType == ContentType.SWITCH) {

                binding.switchControl.apply {
                    // Removing the listener before setting isChecked keeps the programmatic change
                    // from firing the previous model's onSwitchChangeListener.
                    setOnCheckedChangeListener(null)
                    isChecked = settingModel.switchIsChecked

                    setOnCheckedChangeListener(settingModel.onSwitchChangeListener)
                    setOnClickListener(settingModel.onSwitchClickListener)
                }
            }
        }
    }

    /**
     * Each subclass fixes its viewType, which getItemViewType returns for each position.
     */
    sealed class RowItem {
        abstract val viewType: Int

        data class Header(val headerType: HeaderType) : RowItem() {
            override val viewType: Int
                get() = 0
        }

        data class Row(val settingModel: SettingModel) : RowItem() {
            override val viewType: Int
                get() = 1
        }
    }
}
