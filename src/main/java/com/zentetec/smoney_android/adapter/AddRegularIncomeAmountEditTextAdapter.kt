/*
 * Shows one editable amount row per RegularIncomeOptionModel and checks typed amounts as they
 * change. On each bind the holder's old TextWatcher is detached before the field is filled, so
 * filling it is not reported back, and then a fresh watcher is attached. Each edit has a "$"
 * amount parsed to a plain number and is held to seven integer digits and three decimals. Only
 * accepted values are written into the shared list and passed to finishEditListener. Rejected
 * input is trimmed in place, which re-enters the watcher.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemAddRegularIncomeStyleEditTextBinding
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeOptionModel
import com.zentetec.smoney_android.utils.Utils

import java.text.NumberFormat

class AddRegularIncomeAmountEditTextAdapter(
    private val mContext: Context,
    val list: List<RegularIncomeOptionModel>,
    val finishEditListener: FinishEditListener
) : RecyclerView.Adapter<AddRegularIncomeAmountEditTextAdapter.EditTextViewHolder>() {

    /**
     * Stores a value set from outside and rebinds that row; bind detaches the watcher before
     * writing, so this change is not echoed to finishEditListener.
     */
    fun updateValue(value: String?, position: Int) {
        list[position].userValue = value
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class EditTextViewHolder(private val mBinding: ItemAddRegularIncomeStyleEditTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private val binding = mBinding
        /**
         * Uses the default locale's currency format, here only to parse text containing "$" back
         * into a number.
         */
        private val currencyFormat = NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 3
        }

        // Watcher attached by the previous bind, removed before a new one is added
        private var currentWatcher: TextWatcher? = null

        fun bind(model: RegularIncomeOptionModel) {
            binding.apply {
                tvTitle.text = model.title
                etValue.hint = model.formattedDefaultValue

                currentWatcher?.let { etValue.removeTextChangedListener(it) }
                // An empty userValue leaves the field blank so the hint, the formatted default,
                // shows instead.
                if (model.userValue.isNullOrEmpty()) {
                    etValue.text.clear()
                } else {
                    etValue.setText(model.formatUserValue)
                }

                val adapter = this@AddRegularIncomeAmountEditTextAdapter
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) return
                        // Position is read at edit time rather than captured at bind, so a
                        // recycled holder updates the row it currently shows.
                        val curPosition = bindingAdapterPosition
                        var originValue = adapter.list[curPosition].formattedDefaultValue

                        //正自己輸入的值: 需要先轉成不能有$符號的數字格式
                        val text = s.toString()
                        // A blank field falls back to the row's formatted default, so clearing the
                        // field reports the default rather than an empty string.
                        if (text.isNotBlank()) originValue = text
                        try {
                            // With a US-style currency format, "$1,200" parses to 1200 and
                            // continues as "1200"; text that cannot be parsed throws, and the
                            // field is cleared, which re-enters this watcher with blank text.
                            if (originValue.contains("$")) {
                                val check = currencyFormat.parse(originValue)
                                originValue = if (check != null) {
                                    check.toString() ?: "0"
                                } else {
                                    "0"
                                }

                            }
                        } catch (e: Exception) {
                            s.clear()
                            return
                        }

                        // caculateLength counts characters without the dot. For "12.3456":
                        // dotPosition 2, caculateLength 6, and 6 - 2 = 4 decimals, which is over
                        // 3.
                        val dotPosition = originValue.indexOf(".")
                        var caculateLength = originValue.length
                        val hasDot = dotPosition != -1
                        if (hasDot) {
                            caculateLength -= 1
                        }

                        if (dotPosition == 0) { //開頭就點點
                            // The leading dot is replaced with "0.". Editing s
                            // fires afterTextChanged again, so the new text goes through these
                            // checks once more.
                            s.replace(0, 1, "0.")
                        } else if (hasDot && caculateLength - dotPosition > 3) { // 小數點超過三位
                            Utils.showNormalToast(
                                adapter.mContext,
                                MyApplication.context.getString(R.string.calculator_dot)
                            )
                            // For "12.3456" this removes index 6, the last digit, giving "12.345",
                            // which passes on the next pass of the watcher.
                            s.replace(caculateLength, caculateLength + 1, "") //不可以再打數字
                        } else if ((if (hasDot) dotPosition else caculateLength) > 7) { // 整數超過7位
                            Utils.showNormalToast(
                                adapter.mContext,
                                MyApplication.context.getString(R.string.calculator_over)
                            )
                            s.replace(caculateLength - 1, caculateLength, "") //不可以再打數字

                        } else {
                            // Only accepted input reaches the model and listener, stored in its
                            // digits-only form rather than the typed currency text.
                            adapter.list[curPosition].userValue = originValue
                            adapter.finishEditListener.onEditFinish(curPosition, originValue)
                        }

                    }
                }
                currentWatcher?.let { etValue.removeTextChangedListener(it) }
                currentWatcher = textWatcher
                etValue.addTextChangedListener(textWatcher)
            }
        }
    }

    override fun onBindViewHolder(holder: EditTextViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditTextViewHolder {
        val mInflater = LayoutInflater.from(mContext)
        val binding = ItemAddRegularIncomeStyleEditTextBinding.inflate(mInflater, parent, false)

        return EditTextViewHolder(binding)
    }
}
