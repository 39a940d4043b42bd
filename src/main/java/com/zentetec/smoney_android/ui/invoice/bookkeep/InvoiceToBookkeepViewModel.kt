/*
 * Drives a screen that lists invoices grouped by month and turns chosen invoice items into
 * bookkeeping entries. Every action passed to accept goes into one shared action flow, and
 * separate pipelines filter that flow by action kind and map it into the category list, selection
 * states and import results. Two loaders launched at creation also read that flow and get this
 * view model to work with. Invoice rows live in one mutable map keyed by id, which expand and
 * collapse change in place and then reassign so observers get a fresh read-only copy.
 */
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InvoiceToBookkeepViewModel(
    prefsRepository: PrefsRepository,
    internal val invoiceRepository: InvoiceRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    internal val saveInvoiceAsBookkeepUseCase: SaveInvoiceAsBookkeepUseCase,
    internal val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Invoice rows by id, header rows included; the loaders replace it and InvoiceSelectChanged
     * updates one row in place.
     */
    internal val invoiceModelsState: MutableLiveData<MutableMap<String, InvoiceBookkeepModel>> =
        MutableLiveData()
    /**
     * The map is copied into a read-only snapshot only when invoiceModelsState is assigned, so an
     * edit made in place stays unseen until the value is set again.
     */
    val invoiceBookkeepMap: LiveData<Map<String, InvoiceBookkeepModel>> = invoiceModelsState.map { it.toMap() }

    /**
     * Emptied by the import once its items are written back.
     */
    internal val importedItems = mutableListOf<InvoiceItem>()
    val expenseCategories: LiveData<List<CategorySecondary>>
    val categorySelectChangedFlow: StateFlow<Pair<CategorySecondary?, Boolean>>
    val invoiceSelectChangedFlow: StateFlow<Boolean>
    val importFlow: Flow<Result<List<InvoiceItem>>>

    val accept: (UiAction) -> Unit

    init {
        // With a replay of one, a pipeline that starts collecting later still gets the most recent
        // action.
        val uiActionStateFlow = MutableSharedFlow<UiAction>(replay = 1)

        expenseCategories = MapExpenseCategoriesFlow(FilterLoadCategoriesFlow(uiActionStateFlow), this)
            .asLiveData(Dispatchers.Main)

        // The initial null to false means nothing has been selected yet.
        categorySelectChangedFlow = MapCategorySelectChangedFlow(FilterCategoryChangedFlow(uiActionStateFlow), this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null to false)

        // Starts as false until the first invoice selection change reaches this flow; it stops
        // upstream five seconds after the last subscriber leaves.
        invoiceSelectChangedFlow = MapInvoiceSelectChangedFlow(FilterInvoiceChangedFlow(uiActionStateFlow), this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

        // This flow is shared from creation with no replay, so each Import runs once however many
        // collectors come and go.
        importFlow = MapImportFlow(FilterImportFlow(uiActionStateFlow), this)
            .flowOn(Dispatchers.Default)
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 0)

        // Each call launches its own coroutine, so callers never suspend even when emit has to
        // wait for slow collectors; the order in which rapid calls arrive is left to the launched
        // coroutines.
        accept = { action ->
            viewModelScope.launch {
                uiActionStateFlow.emit(action)
            }
        }

        // The two loaders run concurrently with no ordering between them.
        viewModelScope.launch { InvoiceToBookkeepPeriodLoader(uiActionStateFlow, this@InvoiceToBookkeepViewModel, prefsRepository).load() }
        viewModelScope.launch { InvoiceToBookkeepInvoiceLoader(uiActionStateFlow, this@InvoiceToBookkeepViewModel).load() }
    }

    /**
     * Builds the flat list of rows: each month gets a header row, followed by its invoices.
     * Invoices with no items are dropped. For example, invoices in months 3, 3 and 2 give header3,
     * invoice, invoice, header2, invoice. The defaults are copied into every invoice row.
     */
    fun List<InvoiceWithInvoiceItems>.asInternalModel(
        defaultExpanded: Boolean,
        defaultIsSelected: Boolean,
        defaultIsAllItemSelected: Boolean,
        defaultSelectedInvoiceItems: List<InvoiceItem>
    ): List<InvoiceBookkeepModel> {
        val internalModel = mutableListOf<InvoiceBookkeepModel>()
        // Starting at 0 means the first kept invoice always opens a header unless its month is 0.
        var month = 0
        for (i in this.filter { it.invoiceItems.isNotEmpty() }) {
            val invoiceMonth = i.invoice.month()
            if (invoiceMonth != month) {
                month = invoiceMonth
                internalModel.add(
                    InvoiceBookkeepModel.asHeader(
                        id = "header$invoiceMonth",
                        month = invoiceMonth
                    )
                )
            }

            // The invoice number serves as both the row id and invoiceNum, so these rows can be
            // looked up by the number that expand and collapse take.
            internalModel.add(
                InvoiceBookkeepModel(
                    invoiceNum = i.invoice.invoice,
                    month = month,
                    id = i.invoice.invoice,
                    isExpanded = defaultExpanded,
                    isSelected = defaultIsSelected,
                    isAllItemSelected = defaultIsAllItemSelected,
                    invoiceTimestamp = i.invoice.invoiceTimestamp.toLong(),
                    sellerName = i.invoice.sellerNameStr(),
                    date = i.invoice.date(),
                    invoiceNumberStr = i.invoice.invoiceStr(),
                    totalAmountStr = i.invoice.totalAmountStr(),
                    invoiceItems = i.invoiceItems,
                    selectedInvoiceItems = defaultSelectedInvoiceItems
                )
            )
        }
        // Hands back a read-only copy of the list.
        return internalModel.toList()
    }

    /**
     * The id must already be in the map, or the !! throws inside the launched coroutine. Nothing
     * happens while the map is still null.
     */
    fun expand(invoiceNum: String) {
        viewModelScope.launch {
            invoiceModelsState.value?.apply {
                put(invoiceNum, this[invoiceNum]!!.copy(isExpanded = true))
            }?.apply {
                invoiceModelsState.value = this
            }
        }
    }
    /**
     * Also marks header rows as expanded, since they are in the same map.
     */
    fun expandAll() {
        viewModelScope.launch {
            invoiceModelsState.value?.apply {
                for (invoiceBookkeep in this) {
                    put(invoiceBookkeep.key, invoiceBookkeep.value.copy(isExpanded = true))
                }
            }?.apply {
                invoiceModelsState.value = this
            }
        }
    }

    /**
     * Same precondition as expand: the id must be present, or !! throws.
     */
    fun collapse(invoiceNum: String) {
        viewModelScope.launch {
            invoiceModelsState.value?.apply {
                put(invoiceNum, this[invoiceNum]!!.copy(isExpanded = false))
            }?.apply {
                invoiceModelsState.value = this
            }
        }
    }
    /**
     * Also clears the flag on header rows.
     */
    fun collapseAll() {
        viewModelScope.launch {
            invoiceModelsState.value?.apply {
                for (invoiceBookkeep in this) {
                    put(invoiceBookkeep.key, invoiceBookkeep.value.copy(isExpanded = false))
                }
            }?.apply {
                invoiceModelsState.value = this
            }
        }
    }

    /**
     * A failed load is turned into an empty list, so callers can't tell an error from having no
     * categories.
     */
    suspend fun getExpenseCategories(): List<CategorySecondary> {
        return categorySecondaryRepository.getAllExpenseCategories()
            .getOrElse { emptyList() }
    }

    /**
     * On success, the result holds the same list that was passed in; a failure from the repository
     * is passed through unchanged.
     */
    internal suspend fun updateInvoiceItemsFromSelected(selectInvoiceItems: List<InvoiceItem>) : Result<List<InvoiceItem>> {
        return invoiceRepository.updateInvoiceItems(selectInvoiceItems).map { selectInvoiceItems }
    }
}
