package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.model.InvoiceDatabaseState
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import org.koin.core.annotation.Factory

@Factory
class SaveOrUpdateInvoiceInfoUseCase(
	private val invoiceRepository: InvoiceRepository
) {

	/**
	 * A successful lookup returning null means the invoice number is new and gets saved; a stored
	 * match is updated instead.
	 */
	suspend operator fun invoke(invoiceWithInvoiceItems: InvoiceWithInvoiceItems): InvoiceDatabaseState {
		// 1. check db has invoice info, find by invoice number
		val result = invoiceRepository.getInvoiceInfoByInvoiceNum(
			invoiceWithInvoiceItems.invoice.invoice
		)

		// 1a. if error happened
		result.exceptionOrNull()?.let {
			return InvoiceDatabaseState.Error(it)
		}

		// 1b. if already has the same invoice info
		// 3. call repository to update invoice info to database
		result.getOrNull()?.let { oldInvoiceWithInvoiceItems ->
			val updatedInvoiceWithInvoiceItems = invoiceRepository.updateInvoiceWithInvoiceItems(
				oldInvoiceWithInvoiceItems,
				invoiceWithInvoiceItems
			).getOrThrow()
			// Lookup failures come back as Error, but an update failure is thrown out of invoke.
			return InvoiceDatabaseState.UpdateSuccess(updatedInvoiceWithInvoiceItems)
		}

		// 2. save invoice info to database
		invoiceRepository.saveInvoiceInfo(invoiceWithInvoiceItems)
		return InvoiceDatabaseState.SaveSuccess
	}
}
