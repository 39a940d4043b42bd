/*
 * Holds one regular-income record being added or edited in `addItem` and mirrors its category,
 * frequency, times, amount and title into LiveData for the screen. createDefaultAddItem or
 * createEditItem fills that buffer first. The updateAddItem overloads and updateAddItemTimes then
 * change both the record and its LiveData. The save, update and delete methods act on the buffer
 * and report through a callback, passing false when it is null. Repository work goes through
 * suspend helpers switched to Dispatchers.IO, and after an insert the saved row is reloaded with
 * its category and handed to AutoBookKeepHelper.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryModel
import com.zentetec.smoney_android.database.second_category.SecondCategoryRepository
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.AutoBookKeepHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.ChooseFrequencyBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegularIncomeViewModel(
    application: Application,
    private val regularIncomeRepository: RegularIncomeRepository,
    bookkeepRepository: BookkeepRepository,
    private val secondCategoryRepository: SecondCategoryRepository,
) : AndroidViewModel(application) {
    /**
     * The buffer that every save, update, delete and field update works on; it is null until a
     * create method sets it and again after clearAddItem.
     */
    var addItem: RegularIncomeModel? = null
        private set

    val TAG: String = RegularIncomeViewModel::class.java.simpleName

    val allRegularIncomeAndCategory: LiveData<List<RegularIncomeAndCategoryModel?>?> =
        regularIncomeRepository.allRegularIncomeAndCategoryModel

    /**
     * Starts false and is recomputed only in updateAddItem(amount), so it reflects the check as of
     * the last amount change.
     */
    var isValidAddItem = MutableLiveData(false)

    var addItemCategory = MutableLiveData<SecondaryCategoryModel>()

    var regularIncomeAmount = MutableLiveData<Double>()

    var regularIncomeTitle = MutableLiveData<String>()

    private val autoBookKeepHelper = AutoBookKeepHelper(bookkeepRepository, regularIncomeRepository)

    var addItemFrequency = MutableLiveData<String?>()
    var addItemUserTimes = MutableLiveData<String>()

    /**
     * Parses the string-array resource once, on first access. An entry "a,b" expands to b
     * consecutive numbers starting at a, so "2,3" gives "2", "3", "4". An entry without a second
     * part, or with a non-integer part, throws inside the try and is kept verbatim as a single
     * option.
     */
    private val timesPickerValuesLazy = lazy {
        mutableListOf<String>().apply {
            application.resources.getStringArray(R.array.regular_income_times_picker_view_values)
                .forEach { item ->
                    try {
                        val values = item.split(",")
                        val first = values[0].toInt()
                        val last = values[1].toInt()

                        val section = IntArray(last) { index ->
                            index + first
                        }

                        repeat(last) {
                            add(section[it].toString())
                        }

                    } catch (e: Throwable) {
                        add(item)
                    }
                }
        }
    }

    /**
     * 與 [timesPickerValues] 相同的項目, 用於描述
     */
    private val timesPickerDescriptionLazy = lazy {
        // Built from timesPickerValues, so reading it also triggers that parse; the result is a
        // separate read-only list holding the same entries.
        timesPickerValues
            .toMutableList()
            .apply {
                for (i in indices) {
                    val item = get(i)
                    item.toIntOrNull()?.let {
                        set(i, item)
                    }
                }
            }.toList()
    }

    /**
     *    清除目前的新增 / 編輯項目
     */
    fun clearAddItem() {
        addItem = null
    }

    /**
     *    先取得所有的次類別, 取出第 1 項
     *    並且透過第一項來建立一個預設的定期收入物件, 並更新 ui
     *
     *    通常使用於新增項目時
     */
    fun createDefaultAddItem() {
        // viewModelScope runs on the main thread, so the LiveData assignments below can set value
        // directly once the IO lookup returns.
        viewModelScope.launch {
            // Only the first category returned seeds the default. An empty list skips every
            // assignment, leaves addItem unchanged and shows the toast instead.
            getAllSecCategories().firstOrNull()?.let { category ->
                val item = RegularIncomeModel.default(category).also { item ->
                    addItem = item
                }

                addItemCategory.value = item.secondaryCategoryModel

                addItemFrequency.value = item.formatPeriodDay

                // expectedBookkeepTimes is used as an index into the picker list, not as the count
                // itself, so it must stay within the list's bounds.
                addItemUserTimes.value = timesPickerValues[item.expectedBookkeepTimes]

                regularIncomeAmount.value = null    // 把顯示的帳務金額清空, 變成尚未填寫

                regularIncomeTitle.value = item.memo

            } ?: Utils.showNormalToast(getApplication(), "資料庫異常, 請稍後再試")
        }
    }

    /**
     *  1. 透過定期收入項目的次要類別 id 取得次要類別物件
     *  2. 並且透過名稱更新 ui
     */
    fun createEditItem(item: RegularIncomeModel) {
        viewModelScope.launch {
            // The buffer is set before the category lookup, so edits made meanwhile target this
            // item. The let below re-reads addItem, so if clearAddItem ran during the suspension
            // the UI is not updated.
            addItem = item

            val category = getSecCategoryById(item.secondaryCateId)

            item.secondaryCategoryModel = category

            addItem?.let {
                // category
                addItemCategory.value = it.secondaryCategoryModel

                // frequency
                addItemFrequency.value = it.formatPeriodDay

                // times
                addItemUserTimes.value = timesPickerValues[it.expectedBookkeepTimes]

                // amount
                regularIncomeAmount.value = it.amount

                // title
                regularIncomeTitle.value = it.memo
            }
        }
    }

    /**
     *   儲存新增的項目, 並檢查是否需要自動記帳
     */
    fun onSaveAddItem(callback: (Boolean) -> Unit) {
        // With no buffer, the callback receives false at once on the caller's thread; otherwise it
        // runs later from the coroutine.
        addItem?.let { item ->
            viewModelScope.launch {
                item.updateTimeForNewModel()

                val id = insert(item)

                // The callback fires right after the insert, before the auto-bookkeeping check, so
                // the caller learns of success without waiting for that step.
                callback.invoke(true)

                // 既然建立了, 來檢查一下是否要自動寫入到帳務資料庫
                getRegularIncomeAndCategoryById(id).let {
                    autoBookKeepHelper.checkAutoBookKeep(it)
                }
            }
        } ?: callback.invoke(false)
    }

    fun onUpdateRegularIncome(callback: (Boolean) -> Unit) {
        addItem?.let { item ->
            viewModelScope.launch {
                // Only the last-update time is refreshed here, whereas a new item gets
                // updateTimeForNewModel before insert.
                item.updateLastUpdateTime()

                update(item)

                callback.invoke(true)
            }
        } ?: callback.invoke(false)
    }

    fun onDeleteRegularIncome(callback: (Boolean) -> Unit) {
        addItem?.let { item ->
            viewModelScope.launch {
                // Reports true whatever row count the repository returns.
                delete(item)

                callback.invoke(true)
            }
        } ?: callback.invoke(false)
    }

    /**
     * Each helper below moves its single repository call onto Dispatchers.IO and returns the
     * result to the calling coroutine.
     */
    suspend fun insert(item: RegularIncomeModel): Long =
        withContext(Dispatchers.IO) {
            regularIncomeRepository.insert(item)
        }

    suspend fun delete(item: RegularIncomeModel): Int =
        withContext(Dispatchers.IO) {
            regularIncomeRepository.delete(item)
        }

    suspend fun update(item: RegularIncomeModel): Int =
        withContext(Dispatchers.IO) {
            regularIncomeRepository.update(item)
        }

    suspend fun getAllIncomeCategories(): MutableList<SecondaryCategoryModel> =
        withContext(Dispatchers.IO) {
            secondCategoryRepository.allIncomeCategories
        }


    suspend fun getAllExpenseCategories(): MutableList<SecondaryCategoryModel> =
        withContext(Dispatchers.IO) {
            secondCategoryRepository.allExpenseCategories
        }

    suspend fun getAllSecCategories(): MutableList<SecondaryCategoryModel> =
        withContext(Dispatchers.IO) {
            secondCategoryRepository.all
        }

    suspend fun getSecCategoryById(id: Int): SecondaryCategoryModel =
        withContext(Dispatchers.IO) {
            secondCategoryRepository.getCategoryById(id)
        }

    suspend fun getRegularIncomeAndCategoryById(id: Long): RegularIncomeAndCategoryModel =
        withContext(Dispatchers.IO) {
            regularIncomeRepository.getRegularIncomeAndCategoryById(id)
        }

    fun updateAddItem(frequencyGroup: ChooseFrequencyBottomSheet.FrequencyGroup) {
        addItem?.let { item ->
            with(item) {
                frequencyType = frequencyGroup.frequencyType
                periodDay = frequencyGroup.periodDay
            }
        }
        // Runs even when no buffer exists, in which case the frequency LiveData becomes null.
        addItemFrequency.value = addItem?.formatPeriodDay
    }

    fun updateAddItemTimes(index: Int) {
        // Valid indexes run from 0 to size - 1; anything else throws IllegalArgumentException
        // before the buffer or the UI changes.
        require(!(index < 0 || index > timesPickerValues.size - 1)) { "times value out of bound" }

        // 1. 更新資料
        addItem?.let { item ->
            item.expectedBookkeepTimes = index
        }

        // 2. 更新 ui
        addItemUserTimes.value = timesPickerValues[index]
    }

    fun updateAddItem(title: String) {
        // An empty title clears the title LiveData but is still stored as an empty memo, which
        // isValidRegularIncomeItem later replaces with a fallback name.
        if (title.isEmpty()) {
            regularIncomeTitle.value = null
        }

        addItem?.let { item ->
            item.memo = title
        }
    }

    fun updateAddItem(secondaryCateId: Int) {
        viewModelScope.launch {
            // The id is written at once, while the matching category object arrives only after the
            // IO lookup. addItem is read again at that point, and the category still reaches the
            // LiveData even if the buffer was cleared.
            addItem?.let { item ->
                item.secondaryCateId = secondaryCateId
            }
            val category = getSecCategoryById(secondaryCateId)
            addItem?.let { item ->
                item.secondaryCategoryModel = category
            }
            addItemCategory.value = category
        }
    }

    fun updateRegularIncomeItem(item: RegularIncomeModel) {
        viewModelScope.launch {
            // Writes the given item directly, bypassing addItem, and gives no callback.
            update(item)
        }
    }

    fun updateAddItem(amount: Double) {
        addItem?.let { item ->
            item.amount = amount
        }
        isValidAddItem.value = isValidRegularIncomeItem()
    }

    /**
     * Besides returning a result, this fills an empty memo with the category name, or with a fixed
     * name chosen by Constants.DEBUG when the category is missing, so it changes the item. It
     * returns false with no buffer, and only a positive amount passes: 0.0 gives false.
     */
    fun isValidRegularIncomeItem() = addItem?.let { item ->
        // 如果 title 沒有填寫的話, 讓使用次類別的名稱當成項目名稱
        if (item.memo.isEmpty()) {
            item.memo = item.secondaryCategoryModel?.name ?: if (Constants.DEBUG) "DEBUG早餐" else "早餐"
        }

        // 只判斷 amount > 0
        item.amount > 0
    } ?: false

    /**
     * Both picker lists are computed once per ViewModel instance, on first read.
     */
    val timesPickerValues: List<String>
        get() = timesPickerValuesLazy.value

    val timesPickerValueForDescription: List<String>
        get() = timesPickerDescriptionLazy.value

}
