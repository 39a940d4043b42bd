/*
 * A RecyclerView adapter whose only row is a fixed "add" item. Each created row's root gets the
 * optional click listener, so the caller handles clicks through that one listener. No data is
 * bound to the row. The holder keeps the view binding but exposes nothing else.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.databinding.ItemRegularIncomeAddBinding

class RegularIncomeAddAdapter(
    private val mContext: Activity,
    private val clickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<RegularIncomeAddAdapter.RegularIncomeAddViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularIncomeAddViewHolder {
        val binding =
            ItemRegularIncomeAddBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // When the listener is null, the adapter attaches no click handling at all.
        clickListener?.also { binding.root.setOnClickListener(clickListener) }
        return RegularIncomeAddViewHolder(binding)
    }

    /**
     * The count is always 1, so the only position bound is 0.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RegularIncomeAddViewHolder, position: Int) {
        // the single "add" item has nothing to bind
    }

    class RegularIncomeAddViewHolder(private val mBinding: ItemRegularIncomeAddBinding) :
        RecyclerView.ViewHolder(mBinding.root) {}
}
