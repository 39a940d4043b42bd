/*
 * Shows a fixed list of invoice setting rows, each binding a model's title, a new-tag marker and
 * an optional click action; the adapter inflates one view binding per holder and rebinds it for
 * each position the list scrolls to.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.databinding.ItemInvoiceSettingBinding

class InvoiceSettingAdapter(
    private val items: List<InvoiceSettingModel>
) : RecyclerView.Adapter<InvoiceSettingAdapter.InvoiceSettingViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceSettingViewHolder {
        // The view is not attached to the parent here, because the RecyclerView adds it itself.
        val binding = ItemInvoiceSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvoiceSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceSettingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class InvoiceSettingViewHolder(
        private val binding: ItemInvoiceSettingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: InvoiceSettingModel) {
            binding.titleText.text = model.title

            binding.newTagImage.visibility = if (model.isNew) View.VISIBLE else View.GONE

            // Holders are recycled, so a non-clickable row must clear any listener left by an
            // earlier clickable row.
            if (model.isClickable) {
                binding.root.setOnClickListener {
                    // A clickable model with a null action still takes the tap but does nothing.
                    model.clickAction?.invoke()
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }
}
