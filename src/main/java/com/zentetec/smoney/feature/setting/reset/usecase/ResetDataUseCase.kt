/*
 * Resets the user's locally stored bookkeeping data and then refreshes widgets and backs the
 * database up in the background. execute runs on the injected dispatcher and deletes bookkeep,
 * regular income and smart memo records in that order. It optionally deletes and re-seeds
 * categories, then clears barcode data. The first failing step stops the sequence and becomes the
 * returned failure. Only after every step succeeds does it launch the widget update and the upload
 * on the application scope.
 */
package com.zentetec.smoney.feature.setting.reset.usecase

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.domain.UnbindBarcodeUseCase
import com.zentetec.smoney.core.domain.UpdateAppWidgetsUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.annotation.Factory

/**
 * Registered with Koin as a factory. The scope and dispatcher defaults can be overridden, for
 * example by tests.
 */
@Factory
class ResetDataUseCase internal constructor(
    private val apiRepository: ApiRepository,
    private val bookkeepRepository: BookkeepRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
    private val smartMemoRepository: SmartMemoRepository,
    private val invoiceRepository: InvoiceRepository,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val initializeDatabaseUseCase: InitializeDatabaseUseCase,
    private val updateAppWidgetUseCase: UpdateAppWidgetsUseCase,
    private val unbindBarcodeUseCase: UnbindBarcodeUseCase,
    private val applicationScope: CoroutineScope = MainScope(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Replaces the stored dotnet token and unbinds the barcode. It clears invoices only when
     * asked. Any exception, including one rethrown by getOrThrow, comes back as a failed Result.
     */
    private suspend fun clearBarcodeData(isClearInvoices: Boolean): Result<Unit> {
        return try {
            userDataRepository.updateDotnetToken("")
            unbindBarcodeUseCase.execute(true)
            if (isClearInvoices) {
                invoiceRepository.clear().getOrThrow()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun uploadDatabase(): Result<Unit> {
        return try {
            // A null or blank guest token counts as absent.
            val hasGuessAccessToken = prefsRepository.prefsFlow.value.guessAccessToken.let {
                !it.isNullOrBlank()
            }

            // A logged-in user gets a normal upload. A guest with a token gets a guest upload. A
            // guest without a token gets no upload and still a success.
            if (!userDataRepository.isNotLogin) {
                apiRepository.uploadDb()
            } else if (hasGuessAccessToken) {
                apiRepository.uploadGuestDb()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun execute(
        clearCategory: Boolean,
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepRepository.deleteAll().getOrThrow()
            regularIncomeRepository.deleteAll().getOrThrow()
            smartMemoRepository.deleteAll().getOrThrow()
            // Default categories are only re-initialized when the categories were cleared
            if (clearCategory) {
                categorySecondaryRepository.deleteAll().getOrThrow()
                initializeDatabaseUseCase.execute().getOrThrow()
            }
            // Passing false keeps stored invoices while still dropping the barcode token and
            // binding.
            clearBarcodeData(false).getOrThrow()
        }.onSuccess {
            // This is fire-and-forget. execute returns before the widgets or the upload finish,
            // and uploadDatabase's Result is discarded.
            applicationScope.launch {
                updateAppWidgetUseCase.execute()
                uploadDatabase()
            }
        }
    }
}
