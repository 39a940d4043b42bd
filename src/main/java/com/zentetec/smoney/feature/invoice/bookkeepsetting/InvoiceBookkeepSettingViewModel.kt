/*
 * Drives a screen for choosing automatic or manual invoice bookkeeping. The view model reads the
 * stored option once and shares it, then folds user actions into the UI state through appliers.
 * Selecting an option only changes the state. Confirming saves the option, may record a start
 * time, makes sure an invoice category exists, tells the backend when the option changed, and
 * emits a one-off effect. Extension functions at the end convert the option to and from a
 * "true"/"false" setting value.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.data.model.database.INVOICE_CATEGORY_ICON_URL
import com.zentetec.smoney.core.data.model.database.getDefaultInvoiceCategory
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiAction
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiEffect
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * settingRepository is a plain constructor parameter rather than a property, so only the property
 * initializers below can use it.
 */
@KoinViewModel
class InvoiceBookkeepSettingViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    settingRepository: SettingRepository
) : ViewModel() {

    /**
     * With no replay, an effect emitted while nothing collects uiEffectFlow is dropped rather than
     * queued.
     */
    private val effectFlowMutable = MutableSharedFlow<SettingUiEffect>()
    internal val uiEffectFlow = effectFlowMutable.asSharedFlow()

    private val actionFlow = MutableSharedFlow<SettingUiAction>()
    /**
     * Each action is emitted from its own launched coroutine so callers need not suspend. With no
     * replay, actions sent before uiStateFlow is being collected are lost.
     */
    internal val accept: (SettingUiAction) -> Unit = { action ->
        viewModelScope.launch { actionFlow.emit(action) }
    }

    /**
     * The stored option is read once. The single replayed value lets later first() calls reuse it
     * without reading the repository again.
     */
    private val uiSettingFlow: SharedFlow<SettingUiState.Data> = flow {
        emit(SettingUiState.Data(settingRepository.getInvoiceAutoBookkeepOption()))
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * flatMapLatest cancels the flow of a previous action when a new one arrives. initialUiState
     * is always the option loaded at start, never one confirmed later.
     */
    private val actionApplierFlow: Flow<SettingUiState.Applier> = actionFlow.flatMapLatest { action ->
        val initialUiState = uiSettingFlow.first()
        flow {
            when (action) {
                is SettingUiAction.SelectOption -> {
                    // Only selectedOption is replaced; every other field of the previous state is
                    // kept.
                    emit(SettingUiState.Applier {
                        when (this) {
                            is SettingUiState.Data -> copy(
                                selectedOption = action.option
                            )
                        }
                    })
                }

                is SettingUiAction.ConfirmOption -> {
                    // Example: stored Manual, confirm Auto gives changed = true, so the time is
                    // written, the category is ensured and the backend is called. Stored Auto,
                    // confirm Auto rewrites the option and ensures the category, but records no
                    // time and makes no backend call.
                    val changed = initialUiState.selectedOption != action.option
                    settingRepository.setInvoiceAutoBookkeepOption(action.option)
                    if (changed && action.option == BookkeepOption.Auto) {
                        settingRepository.setInvoiceAutoBookkeepTime(ZonedDateTime.now())
                    }
                    if (action.option == BookkeepOption.Auto) {
                        createInvoiceCategoryIfNeeded()
                    }
                    if (changed) {
                        saveInvoiceBookkeepSettingToBackend(action.option)
                    }
                    effectFlowMutable.emit(
                        SettingUiEffect.SettingConfirmed(
                            changed,
                            action.option
                        )
                    )
                    emit(SettingUiState.Applier.empty)
                }
            }
        }
    }

    // Applies each emitted applier in turn to the stored setting.
    internal val uiStateFlow: StateFlow<SettingUiState> = uiSettingFlow.flatMapLatest { settingInfo ->
        actionApplierFlow.runningFold<SettingUiState.Applier, SettingUiState>(settingInfo) { prevState, applier ->
            applier.apply(prevState)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, SettingUiState.Data(null))

    /**
     * runCatching plus getOrThrow turns a failed lookup or insert into a failed Result instead of
     * an exception. ConfirmOption ignores that result. The category is found by its icon URL and
     * is created in the current app language.
     */
    private suspend fun createInvoiceCategoryIfNeeded() = runCatching {
        val invoiceCategory =
            categorySecondaryRepository.getCategoryByIconUrl(CategorySecondary.INVOICE_CATEGORY_ICON_URL)
                .getOrThrow()
        if (invoiceCategory == null) {
            categorySecondaryRepository.insert(
                CategorySecondary.getDefaultInvoiceCategory(
                    prefsRepository.prefsFlow.value.language.asLanguageValue()
                )
            ).getOrThrow()
        }
    }

    private fun saveInvoiceBookkeepSettingToBackend(option: BookkeepOption) {
        // This is launched separately, so the confirm effect is emitted without waiting for the
        // network call.
        viewModelScope.launch {
            apiRepository.saveInvoiceBookkeepSetting(option == BookkeepOption.Auto)
        }
    }
}

internal suspend fun SettingRepository.getInvoiceAutoBookkeepOption(): BookkeepOption? {
    // The parse is strict, so only "true" or "false" map to an option. A missing setting, a failed
    // lookup, a null value or any other string gives null.
    return getSetting("invoice_is_auto_bookkeep_enabled").getOrNull()?.value?.toBooleanStrictOrNull()
        ?.let {
            if (it == true) {
                BookkeepOption.Auto
            } else {
                BookkeepOption.Manual
            }
        }
}

internal suspend fun SettingRepository.setInvoiceAutoBookkeepOption(option: BookkeepOption?) {
    upsert(
        Setting(
            key = "invoice_is_auto_bookkeep_enabled",
            value = option?.let { it == BookkeepOption.Auto }?.toString()
        )
    )
}

/**
 * The time is stored as epoch seconds in a decimal string, so the zone and any sub-second part are
 * not kept.
 */
internal suspend fun SettingRepository.setInvoiceAutoBookkeepTime(zonedDateTime: ZonedDateTime) {
    upsert(
        Setting(
            key = "invoice_auto_bookkeep_time",
            value = zonedDateTime.toEpochSecond().toString()
        )
    )
}
