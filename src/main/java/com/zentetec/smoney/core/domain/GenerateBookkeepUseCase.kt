/*
 * Turns a list of invoice items into one Bookkeep wrapped in a Result. The item amounts are summed
 * into the amount, and the memo gets one line per item.
 */
package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.InvoiceItem
import java.text.NumberFormat
import java.time.ZonedDateTime
import org.koin.core.annotation.Factory

@Factory
class GenerateBookkeepUseCase {

    fun from(
        type: Int,
        primaryCateId: Int,
        secondaryCateId: Int,
        invoiceNumber: String,
        invoiceTimestamp: Long,
        invoiceItems: List<InvoiceItem>
    ): Result<Bookkeep> = runCatching {
        // Sum of item amounts; an empty list gives 0.0 and an empty memo.
        val amount = invoiceItems.fold(0.0) { total, item -> total + item.amount }
        // One "<name>x<quantity> = <amount>" line per invoice item
        val memo = StringBuilder()
        invoiceItems.forEachIndexed { index, item ->
            memo.append("${item.name}x${NumberFormat.getInstance().format(item.quantity)}" +
                    " = ${NumberFormat.getInstance().format(item.amount)}")
            if(index != invoiceItems.lastIndex)
                memo.append('\n')
        }
        // bookDate and updateTime both take the invoice timestamp, while createTime records the
        // moment of generation in epoch seconds.
        Bookkeep(
            type = type,
            primaryCateId = primaryCateId,
            secondaryCateId = secondaryCateId,
            memo = memo.toString(),
            bookDate = invoiceTimestamp,
            updateTime = invoiceTimestamp,
            amount = amount,
            invoiceNumber = invoiceNumber,
            createTime = ZonedDateTime.now().toEpochSecond(),
        )
    }
}
