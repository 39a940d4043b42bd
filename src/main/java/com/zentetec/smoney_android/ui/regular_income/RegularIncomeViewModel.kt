package com.zentetec.smoney_android.ui.regular_income

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.core.model.database.RegularIncomeWithCategory
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.domain.AutoBookKeepUseCase
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.Utils

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class RegularIncomeViewModel(
    private val application: Application,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val autoBookKeepUseCase: AutoBookKeepUseCase,
) : ViewModel() {

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow
    val userData: Flow<User> = userDataRepository.userDataFlow

    var addItem: RegularIncome? = null
        private set
    var isValidAddItem = MutableLiveData<Boolean>(false)
    var initTitle = MutableLiveData<String>()
    var initAmount = MutableLiveData<Double>()
    var category = MutableLiveData<Pair<CategorySecondary, Boolean>>()
    var scheduleTime = MutableLiveData<Pair<String, Boolean>>()
    var useTimes = MutableLiveData<Pair<String, Boolean>>()

    private val startDateEvents = MutableSharedFlow<Pair<String, Boolean>>(1, 0, BufferOverflow.DROP_OLDEST)
    val startDate: Flow<Pair<String, Boolean>> = startDateEvents

    // 下拉選單用
    val timesPickerValues: List<String> by lazy {
        val context = application
        val isEnglish: Boolean = when (prefsRepository.prefsFlow.value.language) {
            1 -> true
            else -> false
        }
        val inputArray = if (isEnglish) {
            context.resources.getStringArray(R.array.regular_income_times_picker_view_values_en)
        } else {
            context.resources.getStringArray(R.array.regular_income_times_picker_view_values)
        }
        val result = ArrayList<String>()
        inputArray.forEach { value ->
            runCatching {
                val (start, counts) = value.split(",")
                val startValue = start.toInt()
                val countsValue = counts.toInt()
                val regularIncomeTime = IntArray(countsValue) { index -> startValue + index }
                for (i in 0 until countsValue) {
                    result.add(regularIncomeTime[i].toString())
                }
            }.onFailure {
                result.add(value)
            }
        }
        result
    }

    // 是新增 true or 編輯 false
    private var isCreatingNew: Boolean = true

    fun clearAddItem() {
        addItem = null
    }

    fun createDefaultAddItem(context: Context) {
        viewModelScope.launch {
            isCreatingNew = true
            val priCate = getAllSecCategories().firstOrNull()
            if (priCate == null) {
                Utils.showNormalToast(application, "資料庫異常, 請稍後再試")
                return@launch
            }
            val addData = RegularIncome(
                secondaryCateId = priCate.secondaryCateId,
                periodDay = listOf(5),
                frequency = RegularFrequencyTypeValue.MONTH.id,
            )
            addItem = addData
            initTitle.value = addData.memo
            initAmount.value = null
            category.value = Pair(priCate, true)
            useTimes.value = Pair(timesPickerValues[addData.expectedBookkeepTimes], true)
            val regularIncomeTextFormatter = RegularIncomeTextFormatter.getInstance(addData, prefsRepository.prefsFlow.value.language)
            scheduleTime.value = Pair(regularIncomeTextFormatter.getPeriodDay(), true)
            updateStartDate(context, addData.startTimeInSec * 1000L, false)
        }
    }

    fun createEditItem(context: Context, item: RegularIncome) {
        viewModelScope.launch {
            isCreatingNew = false
            addItem = item
            val priCate = getSecCategoryById(item.secondaryCateId)
            addItem?.let { its ->
                initTitle.value = its.memo
                initAmount.value = its.amount
                category.value = Pair(priCate, false)
                useTimes.value = Pair(timesPickerValues[its.expectedBookkeepTimes], false)
                val regularIncomeTextFormatter = RegularIncomeTextFormatter.getInstance(its, prefsRepository.prefsFlow.value.language)
                scheduleTime.value = Pair(regularIncomeTextFormatter.getPeriodDay(), false)
                updateStartDate(context, its.startTimeInSec * 1000L, false)
            }
        }
    }

    suspend fun getAllExpenseCategories(): List<CategorySecondary> = withContext(Dispatchers.IO) {
        categorySecondaryRepository.getAllExpenseCategories().getOrElse { listOf() }
    }
    suspend fun getAllIncomeCategories(): List<CategorySecondary> = withContext(Dispatchers.IO) {
        categorySecondaryRepository.getAllIncomeCategories().getOrElse { listOf() }
    }

    fun getCurrentUserData() = userDataRepository.currentUserData

    fun onSaveAddItem(callback: (Boolean, Int) -> Unit) {
        viewModelScope.launch {
            addItem?.let { its ->
                val lastCheckDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(its.startTimeInSec.toLong()), ZoneId.systemDefault()).minusDays(1)
                val defaultDate = ZonedDateTime.now().minusDays(1).truncatedTo(ChronoUnit.DAYS)
                val finalLastCheckDate = if (its.startTimeInSec != 0) {
                    lastCheckDate.toEpochSecond()
                } else {
                    defaultDate.toEpochSecond()
                }
                val insertResult = regularIncomeRepository.insert(its.copy( // 剛儲存的上次尚未記帳日要等於開始日
                    updateTime = ZonedDateTime.now().toEpochSecond(),
                    lastCheckDate = finalLastCheckDate)
                )
                val saveData = getRegularIncomeAndCategoryById(insertResult)
                autoBookKeepUseCase.checkAutoBookKeep(saveData)
                val times = autoBookKeepUseCase.times
                callback(true, times)
                autoBookKeepUseCase.times = 0
            } ?: run {
                callback(false, 0)
            }
        }
    }

    fun onUpdateRegularIncome(callback: (Boolean) -> Unit) {
        addItem?.let { its ->
            viewModelScope.launch {
                val updateData = its.copy(updateTime = ZonedDateTime.now().toEpochSecond())
                regularIncomeRepository.update(updateData)
                callback(true)
            }
        } ?: run {
            callback(false)
        }
    }

    fun onDeleteRegularIncome(callback: (Boolean) -> Unit) {
        addItem?.let { its ->
            viewModelScope.launch {
                delete(its)
                callback(true)
            }
        } ?: run {
            callback(false)
        }
    }

    fun updateAddItem(title: String) {
        addItem = addItem?.copy(memo = title)
    }

    fun updateAddItem(amount: Double) {
        addItem = addItem?.copy(amount = amount)
        isValidAddItem.value = checkAddItemValid()
    }

    fun updateAddItem(secondaryCateId: Int) {
        viewModelScope.launch {
            addItem = addItem?.copy(
                secondaryCateId = secondaryCateId,
            )
            val priCate = getSecCategoryById(secondaryCateId)
            category.value = Pair(priCate, false)
        }
    }

    fun updateAddItem(frequencyType: FrequencyType, periodDay: List<Int>) {
        addItem = addItem?.copy(
            periodDay = periodDay,
            frequency = when (frequencyType) {
                FrequencyType.YEAR_MONTH, FrequencyType.YEAR_DAY -> {
                    2
                }
                else -> {
                    frequencyType.ordinal
                }
            },
        )

        addItem?.let { its ->
            val regularIncomeTextFormatter = RegularIncomeTextFormatter.getInstance(its, prefsRepository.prefsFlow.value.language)
            scheduleTime.value = Pair(regularIncomeTextFormatter.getPeriodDay(), false)
        }
    }

    fun updateAddItemTimes(index: Int) {
        if (index < REGULAR_EXPENSE_TIMES_PICKER_VIEW_VALUE_MIN_INDEX ||
            index > timesPickerValues.size - 1) throw IllegalArgumentException("times value out of bound")
        addItem = addItem?.copy(
            expectedBookkeepTimes = index,
        )
        useTimes.value = Pair(timesPickerValues[index], false)
    }

    fun updateStartDate(context: Context, selectTime: Long, isNotLoad: Boolean = true) {
        val canNotified = isCreatingNew && !isNotLoad
        if (selectTime <= 0L) {
            startDateEvents.tryEmit(Pair(context.getString(R.string.regular_start_date_default), canNotified))
            return
        }
        Calendar.getInstance().let {
            it.timeInMillis = selectTime
            startDateEvents.tryEmit(Pair(CalendarHelper.getCalendarYMD(it), canNotified))
            addItem = addItem?.copy(startTimeInSec = CalendarHelper.getCalenderYMD000Seconds(it).toInt())
        }
    }

    /**
     * 檢查是否無效
     * 回傳 true 為有效, 回傳 false 則為無效
     * */
    internal fun checkAddItemValid(): Boolean {
        return addItem?.run {
            if (memo.isEmpty()) {
                val secondName = category.value?.first?.name ?: "早餐"
                addItem = copy(memo = secondName)
            }
            amount > 0.0
        } ?: run {
            false
        }
    }

    private suspend fun getAllSecCategories(): List<CategorySecondary> = withContext(Dispatchers.IO) {
        categorySecondaryRepository.getAll().getOrElse { listOf() }
    }

    private suspend fun getRegularIncomeAndCategoryById(id: Long): RegularIncomeWithCategory {
        return regularIncomeRepository.getRegularIncomeAndCategoryById(id)!!
    }

    private suspend fun getSecCategoryById(id: Int): CategorySecondary = withContext(Dispatchers.IO) {
        categorySecondaryRepository.getCategory(id).getOrThrow()
    }

    private suspend fun delete(item: RegularIncome) = withContext(Dispatchers.IO) {
        regularIncomeRepository.delete(item)
    }

    companion object {
        private const val REGULAR_EXPENSE_TIMES_PICKER_VIEW_VALUE_MIN_INDEX = 0
    }
}
