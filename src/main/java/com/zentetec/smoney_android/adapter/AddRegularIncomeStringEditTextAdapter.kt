/*
 * Shows free-text rows of the regular-income form and reports every change. Each bind fills the
 * field from the model while no TextWatcher is attached, then attaches a new watcher. That watcher
 * writes each edit into the row's userValue and passes it to finishEditListener without any
 * checks. updateRowWithCategory and updateValue mutate the shared models and rebind the affected
 * rows.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.databinding.ItemAddRegularIncomeStyleEditTextBinding
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeOptionModel

class AddRegularIncomeStringEditTextAdapter(
    private val mContext: Context,
    val list: List<RegularIncomeOptionModel>,
    val finishEditListener: FinishEditListener
) : RecyclerView.Adapter<AddRegularIncomeStringEditTextAdapter.EditTextViewHolder>() {

    /**
     * Changes every row flagged isDataFromCategory and redraws each one.
     */
    fun updateRowWithCategory(categorySecondary: CategorySecondary) {
        for ((index, each) in list.withIndex()) {
            if (each.isDataFromCategory) {
                each.updateCategory(categorySecondary)
                notifyItemChanged(index)
            }
        }
    }

    fun updateValue(value: String?, position: Int) {
        list[position].userValue = value
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class EditTextViewHolder(mBinding: ItemAddRegularIncomeStyleEditTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        val binding = mBinding

        // Watcher attached by the previous bind, removed before a new one is added
        private var currentWatcher: TextWatcher? = null

        fun bind(model: RegularIncomeOptionModel) {
            binding.apply {
                tvTitle.text = model.title
                etValue.hint = model.formattedDefaultValue

                currentWatcher?.let { etValue.removeTextChangedListener(it) }
                // Unlike the amount rows, an empty userValue puts the formatted default into the
                // field as real text, not only as the hint, so the user edits it in place.
                if (model.userValue.isNullOrEmpty()) {
                    etValue.text.clear()
                    etValue.setText(model.formattedDefaultValue)

                } else {
                    etValue.setText(model.formatUserValue)
                }

                val adapter = this@AddRegularIncomeStringEditTextAdapter

                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Fires on every keystroke, including deletions, so a field emptied by the
                    // user stores and reports an empty string.
                    override fun afterTextChanged(s: Editable?) {
                        val newText = s.toString()
                        val pos = bindingAdapterPosition

                        adapter.list[pos].userValue = newText
                        adapter.finishEditListener.onEditFinish(pos, newText)
                    }
                }
                // Set on every bind because this adapter shares its item binding class with the
                // amount adapter; this keeps the row a plain text field.
                etValue.inputType = InputType.TYPE_CLASS_TEXT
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
