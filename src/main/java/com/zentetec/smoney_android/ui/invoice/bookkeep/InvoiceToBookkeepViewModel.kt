package com.zentetec.smoney_android.ui.invoice.bookkeep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.domain.SaveInvoiceAsBookkeepUseCase
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney_android.ext.date
import com.zentetec.smoney_android.ext.invoiceStr
import com.zentetec.smoney_android.ext.month
import com.zentetec.smoney_android.ext.sellerNameStr
import com.zentetec.smoney_android.ext.totalAmountStr
import com.zentetec.smoney_android.model.InvoiceBookkeepModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InvoiceToBookkeepViewModel(
    prefsRepository: PrefsRepository,
    private val invoiceRepository: InvoiceRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val saveInvoiceAsBookkeepUseCase: SaveInvoiceAsBookkeepUseCase,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    private val invoiceBookkeepMapData: MutableLiveData<MutableMap<String, InvoiceBookkeepModel>> =
        MutableLiveData()
    /**
     * Observers get a read-only snapshot, never the mutable backing map.
     */
    val invoiceBookkeepMap: LiveData<Map<String, InvoiceBookkeepModel>> = invoiceBookkeepMapData.map { it.toMap() }

    private val invoiceBookkeepModels = mutableMapOf<String, InvoiceBookkeepModel>()
    val expenseCategories: LiveData<List<CategorySecondary>>
    val categorySelectChangedFlow: StateFlow<Pair<CategorySecondary?, Boolean>>
    val invoiceSelectChangedFlow: StateFlow<Boolean>
    val importFlow: Flow<Result<List<InvoiceItem>>>

    val accept: (UiAction) -> Unit

    init {
        // replay = 1 hands the most recent action, of any type, to each new subscriber. Since
        // every flow below filters by type, a late subscriber only sees an action of its own type
        // if that was the last one emitted.
        val uiActionStateFlow = MutableSharedFlow<UiAction>(replay = 1)

        expenseCategories = uiActionStateFlow.filterIsInstance<UiAction.LoadExpenseCategories>()
            .map {
                categorySecondaryRepository.getAllExpenseCategories().getOrElse { emptyList() }
            }.asLiveData(Dispatchers.Main)

        // Picking the same category again emits nothing. The initial null to false means nothing
        // has been selected yet.
        categorySelectChangedFlow = uiActionStateFlow.filterIsInstance<UiAction.CategorySelectChanged>()
            .distinctUntilChangedBy { it.selectCategory }
            .map {
                it.selectCategory to true
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null to false
            )

        // The items are flagged before the repository write, but the model's own flags change only
        // when the write succeeds. The emitted value reports whether the write succeeded.
        invoiceSelectChangedFlow = uiActionStateFlow.filterIsInstance<UiAction.InvoiceSelectChanged>()
            .map {
                val selectInvoice = invoiceBookkeepModels[it.invoiceNum]!!
                val updatedSelect = !selectInvoice.isSelected
                if (updatedSelect != selectInvoice.isSelected) {
                    for (invModel in selectInvoice.invoiceItems) {
                        invModel.selected = updatedSelect
                    }
                    val updateInvoiceResult = invoiceRepository.updateInvoiceItems(selectInvoice.invoiceItems)
                    if(updateInvoiceResult.isSuccess) {
                        selectInvoice.isSelected = updatedSelect
                        selectInvoice.isAllItemsSelected = updatedSelect
                        true
                    } else {
                        // update invoice failed
                        false
                    }
                } else {
                    selectInvoice.isAllItemsSelected
                }
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                false
            )

        // This flow is cold and not shared. A new collector that receives a replayed
        // ImportInvoiceItems runs the import again.
        importFlow = uiActionStateFlow.filterIsInstance<UiAction.ImportInvoiceItems>()
            .map {
                val selectInvoice = invoiceBookkeepModels[it.invoiceNum]!!
                // apply changes the existing items in place, so selectInvoice.invoiceItems holds
                // the same updated objects.
                val updateInvoiceItems = selectInvoice.invoiceItems.map { invoiceItem ->
                    invoiceItem.apply {
                        categorySecondary = it.selectCategory.name
                        categoryId = it.selectCategory.id
                        consumptionDescription = it.note.ifEmpty {
                            "$invoiceStr: ${selectInvoice.invoiceStr}"
                        }
                    }
                }
                // The bookkeeping save runs only after the item update succeeds. The flow emits
                // the update result either way.
                updateInvoiceItemsFromSelected(updateInvoiceItems).also { updateResult ->
                    if (updateResult.isSuccess) {
                        saveInvoiceAsBookkeepUseCase(
                            invoiceNum = selectInvoice.invoiceNum,
                            fileId = selectInvoice.fileId,
                            isSelected = selectInvoice.isSelected,
                            isAllItemsSelected = selectInvoice.isAllItemsSelected,
                            timestamp = selectInvoice.timestamp,
                            sellerName = selectInvoice.sellerName,
                            invoiceDate = selectInvoice.invoiceDate,
                            invoiceStr = selectInvoice.invoiceStr,
                            totalAmountStr = selectInvoice.totalAmountStr,
                            invoiceItems = updateInvoiceItems
                        )
                    }
                }
            }
            .flowOn(Dispatchers.Default)

        accept = { action ->
            viewModelScope.launch {
                // The emit runs in its own coroutine, so the caller never waits while a subscriber
                // is slow.
                uiActionStateFlow.emit(action)
            }
        }

        // Each list emission rebuilds the whole map with the defaults, so any expansion state is
        // reset.
        viewModelScope.launch {
            invoiceRepository.getInvoiceList()
                .flowOn(Dispatchers.Default)
                .collect {
                    // associateBy keeps list order, so each header comes before its invoices. For
                    // a duplicate id, the later value wins.
                    invoiceBookkeepMapData.value = it.asInternalModel(
                        defaultExpanded = false,
                        defaultIsSelected = false,
                        defaultIsAllItemSelected = false,
                        defaultSelectedInvoiceItems = emptyList(),
                    ).associateBy(InvoiceBookkeepModel::id)
                        .toMutableMap()
                }
        }

        viewModelScope.launch {
            uiActionStateFlow.filterIsInstance<UiAction.Collapse>()
                .collect {
                    // Does nothing until the first list has arrived. Calling put on an existing
                    // key only replaces the value, so putting while iterating is allowed.
                    invoiceBookkeepMapData.value?.apply {
                        for (invoiceBookkeep in this) {
                            put(invoiceBookkeep.key, invoiceBookkeep.value.copy(isExpanded = it.isExpand))
                        }
                    }?.apply {
                        // The same instance is set again so observers are notified.
                        // invoiceBookkeepMap hands them a fresh copy.
                        invoiceBookkeepMapData.value = this
                    }
                }
        }
    }

    fun List<InvoiceWithInvoiceItems>.asInternalModel(
        defaultExpanded: Boolean,
        defaultIsSelected: Boolean,
        defaultIsAllItemSelected: Boolean,
        defaultSelectedInvoiceItems: List<InvoiceItem>
    ): List<InvoiceBookkeepModel> {
        val internalModel = mutableListOf<InvoiceBookkeepModel>()
        // Starting at 0 makes the first invoice always get a header. A header is added whenever
        // the month changes, so months 3, 3, 2 give header3, invoice, invoice, header2, invoice.
        var month = 0
        // Invoices without items get neither a row nor a header.
        for (i in this.filter { it.invoiceItems.isNotEmpty() }) {
            val invoiceMonth = i.invoice.month
            if (invoiceMonth != month) {
                month = invoiceMonth
                internalModel.add(
                    InvoiceBookkeepModel.asHeader(
                        id = "header$invoiceMonth",
                        month = invoiceMonth
                    )
                )
            }

            internalModel.add(
                InvoiceBookkeepModel(
                    invoiceNum = i.invoice.invoice,
                    month = month,
                    id = i.invoice.invoice,
                    isExpanded = defaultExpanded,
                    isSelected = defaultIsSelected,
                    isAllItemsSelected = defaultIsAllItemSelected,
                    timestamp = i.invoice.invoiceTimestamp,
                    sellerName = i.invoice.sellerNameStr,
                    invoiceDate = i.invoice.date,
                    invoiceStr = i.invoice.invoiceStr,
                    totalAmountStr = i.invoice.totalAmountStr,
                    invoiceItems = i.invoiceItems,
                    selectedInvoiceItems = defaultSelectedInvoiceItems
                )
            )
        }
        return internalModel.toList()
    }

    fun expand(invoiceNum: String) {
        viewModelScope.launch {
            invoiceBookkeepMapData.value?.apply {
                // invoiceNum must be a key in the map, or the !! throws.
                put(invoiceNum, this[invoiceNum]!!.copy(isExpanded = true))
            }?.apply {
                invoiceBookkeepMapData.value = this
            }
        }
    }
    fun expandAll() {
        viewModelScope.launch {
            invoiceBookkeepMapData.value?.apply {
                for (invoiceBookkeep in this) {
                    put(invoiceBookkeep.key, invoiceBookkeep.value.copy(isExpanded = true))
                }
            }?.apply {
                invoiceBookkeepMapData.value = this
            }
        }
    }

    fun collapse(invoiceNum: String) {
        viewModelScope.launch {
            invoiceBookkeepMapData.value?.apply {
                // invoiceNum must be a key in the map, or the !! throws.
                put(invoiceNum, this[invoiceNum]!!.copy(isExpanded = false))
            }?.apply {
                invoiceBookkeepMapData.value = this
            }
        }
    }
    fun collapseAll() {
        viewModelScope.launch {
            invoiceBookkeepMapData.value?.apply {
                for (invoiceBookkeep in this) {
                    put(invoiceBookkeep.key, invoiceBookkeep.value.copy(isExpanded = false))
                }
            }?.apply {
                invoiceBookkeepMapData.value = this
            }
        }
    }

    suspend fun getExpenseCategories(): List<CategorySecondary> {
        // A failed lookup yields an empty list instead of an error.
        return categorySecondaryRepository.getAllExpenseCategories()
            .getOrElse { emptyList() }
    }

    private suspend fun updateInvoiceItemsFromSelected(selectInvoiceItems: List<InvoiceItem>) : Result<List<InvoiceItem>> {
        // On success, the items passed in are returned, not the repository's value.
        return invoiceRepository.updateInvoiceItems(selectInvoiceItems).map { selectInvoiceItems }
    }
}
