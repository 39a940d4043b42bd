/*
 * Marks invoices whose numbers match drawn prize numbers from a CommonPrize, judged by how many
 * trailing characters of each invoice number equal a drawn number. matchFlow first reads the drawn
 * numbers into lists through the private fetch helpers. It then walks the invoices in order,
 * writes a tier into each invoice's normalPrizeType and emits the invoices whose final type is
 * neither null nor None. Checks run from the weakest tier to the strongest, so a later assignment
 * overwrites an earlier one. Invoices are mutated in place, and the work reruns on every
 * collection of the returned cold flow.
 */
package com.zentetec.smoney_android.ui.invoice.main

import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.prize.CommonPrize
import com.zentetec.smoney_android.ext.isNotValid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CommonPrizeMatcher {
    /**
     * Blank slots are skipped, so an unfilled field can never equal an invoice tail, and the
     * result holds zero to six numbers in field order. The first and special fetchers below follow
     * the same rule.
     */
    private fun fetchExtraSixthPrizes(responseBody: CommonPrize): List<String> {
        val prizes = mutableListOf<String>()
        if (responseBody.sixthPrizeNo1.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo1)
        if (responseBody.sixthPrizeNo2.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo2)
        if (responseBody.sixthPrizeNo3.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo3)
        if (responseBody.sixthPrizeNo4.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo4)
        if (responseBody.sixthPrizeNo5.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo5)
        if (responseBody.sixthPrizeNo6.isNotBlank())
            prizes.add(responseBody.sixthPrizeNo6)
        return prizes
    }

    private fun fetchFirstPrizes(responseBody: CommonPrize): List<String> {
        val prizes = mutableListOf<String>()
        if (responseBody.firstPrizeNo1.isNotBlank())
            prizes.add(responseBody.firstPrizeNo1)
        if (responseBody.firstPrizeNo2.isNotBlank())
            prizes.add(responseBody.firstPrizeNo2)
        if (responseBody.firstPrizeNo3.isNotBlank())
            prizes.add(responseBody.firstPrizeNo3)
        if (responseBody.firstPrizeNo4.isNotBlank())
            prizes.add(responseBody.firstPrizeNo4)
        if (responseBody.firstPrizeNo5.isNotBlank())
            prizes.add(responseBody.firstPrizeNo5)
        if (responseBody.firstPrizeNo6.isNotBlank())
            prizes.add(responseBody.firstPrizeNo6)
        if (responseBody.firstPrizeNo7.isNotBlank())
            prizes.add(responseBody.firstPrizeNo7)
        if (responseBody.firstPrizeNo8.isNotBlank())
            prizes.add(responseBody.firstPrizeNo8)
        if (responseBody.firstPrizeNo9.isNotBlank())
            prizes.add(responseBody.firstPrizeNo9)
        if (responseBody.firstPrizeNo10.isNotBlank())
            prizes.add(responseBody.firstPrizeNo10)
        return prizes
    }

    private fun fetchSpecialPrizes(responseBody: CommonPrize): List<String> {
        val prizes = mutableListOf<String>()
        if (responseBody.spcPrizeNo.isNotBlank())
            prizes.add(responseBody.spcPrizeNo)
        if (responseBody.spcPrizeNo2.isNotBlank())
            prizes.add(responseBody.spcPrizeNo2)
        if (responseBody.spcPrizeNo3.isNotBlank())
            prizes.add(responseBody.spcPrizeNo3)
        return prizes
    }

    /**
     * Unlike the list fetchers, this one does not drop a blank value.
     */
    private fun fetchSuperSpecialPrize(responseBody: CommonPrize): String {
        return responseBody.superPrizeNo
    }

    fun matchFlow(invoices: List<Invoice>, commonPrizeResponseBody: CommonPrize): Flow<Invoice> {
        return flow {
            // The lists are built once per collection and are shared by every invoice in the loop.
            val extraSixthPrizes = fetchExtraSixthPrizes(commonPrizeResponseBody)
            val firstPrizes = fetchFirstPrizes(commonPrizeResponseBody)
            val specialPrizes = fetchSpecialPrizes(commonPrizeResponseBody)
            val superSpecialPrize = fetchSuperSpecialPrize(commonPrizeResponseBody)

            invoices.forEach { invoice ->
                if (invoice.isNotValid()) return@forEach
                // Trailing digits of the invoice number, matched against the prize numbers' tails
                val dbInvoiceNum7 = invoice.invoice.substring(7)
                // For a ten-character invoice such as AB12345678, dbInvoiceNum2 is 12345678 and
                // dbInvoiceNum7 is 678, and each step in between drops one more leading character.
                val dbInvoiceNum6 = invoice.invoice.substring(6)
                val dbInvoiceNum5 = invoice.invoice.substring(5)
                val dbInvoiceNum4 = invoice.invoice.substring(4)
                val dbInvoiceNum3 = invoice.invoice.substring(3)
                val dbInvoiceNum2 = invoice.invoice.substring(2)

                // Extra sixth numbers are compared whole against the shortest tail, so they match
                // only when their length equals that tail's.
                extraSixthPrizes.forEach { prize ->
                    if (dbInvoiceNum7 == prize)
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Sixth.toStr
                }

                // Sorting by the length of the suffix each number shares with the full tail puts
                // the first-prize number closest to this invoice last, so its tier is the one that
                // stays. sortedBy is stable, so ties keep field order.
                firstPrizes.sortedBy { prize -> prize.commonSuffixWith(dbInvoiceNum2).length }.forEach { prize ->
                    if (dbInvoiceNum7 == prize.substring(5))
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Sixth.toStr

                    if (dbInvoiceNum6 == prize.substring(4))
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Fifth.toStr

                    if (dbInvoiceNum5 == prize.substring(3))
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Forth.toStr

                    if (dbInvoiceNum4 == prize.substring(2))
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Third.toStr

                    if (dbInvoiceNum3 == prize.substring(1))
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Second.toStr

                    if (dbInvoiceNum2 == prize)
                        invoice.normalPrizeType = InvoiceCommonPrizeType.First.toStr
                }

                // Special and super special numbers must equal the whole tail, and they run after
                // the first-prize loop, so they overwrite any tier set above.
                specialPrizes.forEach { prize ->
                    if (dbInvoiceNum2 == prize)
                        invoice.normalPrizeType = InvoiceCommonPrizeType.Special.toStr
                }

                if (dbInvoiceNum2 == superSpecialPrize)
                    invoice.normalPrizeType = InvoiceCommonPrizeType.SuperSpecial.toStr

                // The field is read only after all checks have run, and an invoice left at null or
                // None is not emitted but keeps whatever value it holds.
                if ((invoice.normalPrizeType != null) && invoice.normalPrizeType != InvoiceCommonPrizeType.None.toStr)
                    emit(invoice)
            }
        }
    }
}
