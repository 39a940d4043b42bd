/*
 * Builds a bookkeep entry from the selected invoice items and a secondary category, inserts it,
 * and returns the insert's Long value inside a Result.
 */
package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.InvoiceItem
import org.koin.core.annotation.Factory

@Factory
class SaveInvoiceAsBookkeepUseCase(
	private val bookkeepRepository: BookkeepRepository,
	private val generateBookkeepUseCase: GenerateBookkeepUseCase
) {
	suspend operator fun invoke(
		invoiceNumber: String,
		invoiceTimestamp: Long,
		selectedInvoiceItems: List<InvoiceItem>,
		category: CategorySecondary
	): Result<Long> {
		return runCatching {
			val bookkeep = generateBookkeepUseCase.from(
				type = category.type,
				primaryCateId = category.primaryCateId,
				secondaryCateId = category.secondaryCateId,
				invoiceNumber = invoiceNumber,
				invoiceTimestamp = invoiceTimestamp,
				invoiceItems = selectedInvoiceItems
			).getOrThrow()
			// Both getOrThrow calls turn a failed Result into an exception that runCatching
			// catches. So the insert runs only after generation succeeds, and either failure
			// becomes the returned failure.
			bookkeepRepository.insert(bookkeep).getOrThrow()
		}
	}
}
