/*
 * Shows each regular income as a list row with its note, amount, category, period and how many
 * bookings are done, plus one on/off switch. The adapter makes each holder once and attaches its
 * click and switch listeners at that time. bind() then fills the row from the list item at that
 * position. Both listeners find their item through the holder's current adapter position and pass
 * the changed model to the listeners supplied by the host. Flipping a switch changes the model's
 * isDisabled flag directly. For an item whose booking count is complete, the change waits for a
 * confirmation dialog.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryModel
import com.zentetec.smoney_android.databinding.ItemRegularIncomeDetailBinding
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController

class RegularIncomeDetailAdapter(private val mContext: Activity,
                          private var regularIncomeList: MutableList<RegularIncomeAndCategoryModel>,
                          private val timesPickerValues: List<String>,
                          private val onRegularIncomeSwitchChangeListener: OnRegularIncomeSwitchChangeListener,
                          private val onItemClickListener: OnItemClickListener
)
    : RecyclerView.Adapter<RegularIncomeDetailAdapter.RegularIncomeDetailViewHolder>(){
    override fun getItemCount(): Int {
        return regularIncomeList.size
    }

    /**
     * Replaces the whole backing list and redraws every row. The list is not copied, so later
     * changes the caller makes to it show up on the next bind.
     */
    fun notifyDataSetChanged(list: MutableList<RegularIncomeAndCategoryModel>) {
        regularIncomeList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RegularIncomeDetailViewHolder, position: Int) {
        holder.bind(regularIncomeList[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RegularIncomeDetailViewHolder {
        val binding = ItemRegularIncomeDetailBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        val holder = RegularIncomeDetailViewHolder(binding)
        // Listeners are attached once per holder, not in bind(). This is why they look up the item
        // by position each time they fire instead of keeping the model they were first bound with.
        holder.bindListener()
        return holder
    }

    inner class RegularIncomeDetailViewHolder(private val mBinding: ItemRegularIncomeDetailBinding): RecyclerView.ViewHolder(mBinding.root) {
        val TAG = this.javaClass.simpleName

        fun bind(model: RegularIncomeAndCategoryModel) {
            // A row with no income or no category keeps whatever the recycled view showed last.
            val regularIncome = model.regularIncome ?: return
            val secondaryCategoryModel = model.secondaryCategoryModel ?: return
            // Only the first entry of the category list is used for colour, name, icons and switch
            // type.
            val secondaryCategory = secondaryCategoryModel[0] ?: return

            mBinding.tvTitle.text = regularIncome.memo
            mBinding.tvAmount.text = regularIncome.formatAmount
            mBinding.tvAmount.setTextColor(mContext.resources.getColor(secondaryCategory.bookkeepTypeColor))

            // An expected count of 0 uses the picker label at index 0. Otherwise the row shows
            // progress, e.g. 2 of 5 bookings gives "2/5次".
            val timesPickerValuesString = if (regularIncome.expectedBookkeepTimes == 0) {
                timesPickerValues[regularIncome.expectedBookkeepTimes]
            } else {
                "${regularIncome.realBookkeepTimes}/${regularIncome.expectedBookkeepTimes}次"
            }
            mBinding.tvDescription.text = "${secondaryCategory.name} - ${regularIncome.formatPeriodDay} - ${timesPickerValuesString}"
            // A finished item has an expected count above zero that the real count has reached,
            // e.g. 3/3. Binding it marks the model disabled, so its switch shows off.
            if (regularIncome.expectedBookkeepTimes == regularIncome.realBookkeepTimes
                    && regularIncome.expectedBookkeepTimes != 0) {
                mBinding.tvFinish.visibility = View.VISIBLE
                regularIncome.isDisabled = true
                // These switch changes during binding reach the listener, which ignores them. The
                // new checked state matches !isDisabled, so the early return at the top of the
                // listener fires.
                mBinding.switchExpense.isChecked = false
                mBinding.switchIncome.isChecked = false
            } else {
                mBinding.tvFinish.visibility = View.INVISIBLE
            }
            // Category type 0 shows the expense switch and any other type shows the income switch.
            // Only one switch is visible per row, and both get the same checked state.
            val isExpenseSecondaryCategory = secondaryCategory.type == 0
            val isSwitchOn = !regularIncome.isDisabled
            mBinding.switchExpense.visibility = if (isExpenseSecondaryCategory) View.VISIBLE else View.GONE
            mBinding.switchExpense.isChecked = isSwitchOn
            mBinding.switchIncome.visibility = if (isExpenseSecondaryCategory) View.GONE else View.VISIBLE
            mBinding.switchIncome.isChecked = isSwitchOn

            ResourseController.setIconWithIconUrl(mContext, mBinding.ivIcon, secondaryCategory.iconUrl)
            ResourseController.setIconBgWithPrimaryId(mContext, mBinding.ivIconBg, secondaryCategory.primaryCateId)
        }

        fun bindListener() {
            mBinding.root.setOnClickListener {
                // NO_POSITION comes back while the row is being removed or the list is waiting on
                // a pending update, so the click is dropped.
                val position = this@RegularIncomeDetailViewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val regularIncomeModel = regularIncomeList[position].regularIncome ?: return@setOnClickListener
                onItemClickListener.onClicked(it, regularIncomeModel)
            }
            mBinding.switchExpense.setOnCheckedChangeListener(checkChangeListener)
            mBinding.switchIncome.setOnCheckedChangeListener(checkChangeListener)
        }

        private val checkChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                val position = this@RegularIncomeDetailViewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val regularIncomeModel = regularIncomeList[position].regularIncome ?: return
                val isDisabledOld = regularIncomeModel.isDisabled
                // Returns when the switch already agrees with the model, e.g. isDisabled false and
                // isChecked true. This stops changes the code makes itself from being reported a
                // second time.
                if (!isDisabledOld == isChecked) return
                // A finished item asks for confirmation before it is restarted
                if (regularIncomeModel.isDisabled
                        && regularIncomeModel.expectedBookkeepTimes == regularIncomeModel.realBookkeepTimes
                        && regularIncomeModel.expectedBookkeepTimes != 0) {
                    DialogHelper.showTwoOptionDialog(mContext,
                           "重新啟動已完成項目" ,
                           "開啟後將重新計算項目次數，你隨時可重新進行編輯",
                           "取消",
                           "確認",
                        true,
                        object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                if (isOK) {
                                    // On confirm the item is enabled again and its real count goes
                                    // back to 0, so progress restarts from "0/expected".
                                    regularIncomeModel.isDisabled = !isChecked
                                    regularIncomeModel.realBookkeepTimes = 0
                                    onRegularIncomeSwitchChangeListener.onSwitchChanged(isChecked, regularIncomeModel)
                                } else {
                                    // Setting the switch back fires this listener again with
                                    // false. The model is still disabled, so that call returns at
                                    // the agreement check.
                                    buttonView?.isChecked = false
                                }
                            }
                        })

                } else {
                    // Every other change updates the flag and reports it at once, with no dialog.
                    regularIncomeModel.isDisabled = !isChecked
                    onRegularIncomeSwitchChangeListener.onSwitchChanged(isChecked, regularIncomeModel)
                }
            }
        }
    }
}
