/*
 * Models a two-month invoice period in the Minguo calendar, keyed by the year and the even month
 * that closes the period. The derived dates chain from startMinguoDate: the draw date comes from
 * the next period's start, and the prize-claim range comes from the draw date. Companion factories
 * build a period from a "YYYMM" string, epoch seconds or a MinguoDate. Equality, hashing and
 * ordering follow the period rather than the raw month.
 */
package com.zentetec.smoney_android.ui.invoice

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.MinguoDate
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.ranges.ClosedRange

class InvoicePeriod(
    val minguoYear: Int,
    minguoMonth: Int,
) : Comparable<InvoicePeriod> {

    // An odd month is rounded up to the even month that closes the two-month period
    val periodMinguoMonth: Int =
        if (minguoMonth % 2 == 1) minguoMonth + 1 else minguoMonth

    val drawDateStr: String
        get() {
            // Neither part is zero-padded; the draw of 113-05-25 gives "5/25".
            val month = drawMinguoDate[ChronoField.MONTH_OF_YEAR]
            val day = drawMinguoDate[ChronoField.DAY_OF_MONTH]
            return "$month/$day"
        }

    val monthPair: Pair<Int, Int>
        get() = Pair((periodMinguoMonth - 1), periodMinguoMonth)

    /**
     * Pads the month to two digits, so year 113 with month 4 gives "11304".
     */
    val periodString: String
        get() = "$minguoYear${
            if (periodMinguoMonth < 10) "0$periodMinguoMonth" else periodMinguoMonth.toString()
        }"

    /**
     * The first day of the period's odd month; months 3 and 4 of year 113 both give 113-03-01. A
     * month outside 1 to 12 makes MinguoDate.of throw during construction.
     */
    val startMinguoDate: MinguoDate = MinguoDate.of(this.minguoYear, periodMinguoMonth - 1, 1)

    // Drawn on the 25th of the first month of the following period
    val drawMinguoDate: MinguoDate by lazy {
        nextPeriod().startMinguoDate.with(
            TemporalAdjusters.ofDateAdjuster { it.withDayOfMonth(25) }
        )
    }

    // From the 6th of the month after the draw, for three months
    val prizeClaimDateRange: ClosedRange<MinguoDate> by lazy {
        val startDate =
            drawMinguoDate.plus(1, ChronoUnit.MONTHS)
                .with(TemporalAdjusters.ofDateAdjuster { it.withDayOfMonth(6) })
        val endDate = startDate.plus(3, ChronoUnit.MONTHS).minus(1, ChronoUnit.DAYS)
        startDate..endDate
    }

    val apiDbFormatPeriod: String
        get() = periodString

    fun nextPeriod(): InvoicePeriod = from(startMinguoDate.plus(2, ChronoUnit.MONTHS))

    fun previousPeriod(): InvoicePeriod = from(startMinguoDate.minus(2, ChronoUnit.MONTHS))

    companion object {
        // Reads three year digits and two month digits. A short or non-numeric string, or a month
        // that MinguoDate rejects such as 13, returns null instead of throwing.
        fun from(periodString: String): InvoicePeriod? {
            return runCatching {
                InvoicePeriod(
                    periodString.substring(0, 3).toInt(),
                    periodString.substring(3, 5).toInt(),
                )
            }.getOrNull()
        }

        // Converts in the system default time zone, so a time near a month boundary can land in a
        // different period depending on the device zone.
        fun from(timeInSec: Long): InvoicePeriod {
            val minguoDate = MinguoDate.from(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(
                        timeInSec
                    ), ZoneId.systemDefault()
                )
            )
            return from(minguoDate)
        }

        // Starts from today's period and steps back until its draw date is not after today. On
        // 113-05-10 the periods 11306 and 11304 are still undrawn, so the result is 11302.
        fun findCurrentDrawnPeriod(): InvoicePeriod {
            val minguoNow = MinguoDate.now()
            return from(minguoNow)
                .let {
                    var result = it
                    while (minguoNow.isBefore(result.drawMinguoDate)) {
                        result = result.previousPeriod()
                    }
                    result
                }
        }

        fun from(minguoDate: MinguoDate): InvoicePeriod {
            return InvoicePeriod(
                minguoDate[ChronoField.YEAR],
                minguoDate[ChronoField.MONTH_OF_YEAR],
            )
        }
    }

    override fun compareTo(other: InvoicePeriod): Int {
        return this.startMinguoDate.compareTo(other.startMinguoDate)
    }

    /**
     * Periods built from months 3 and 4 of the same year are equal, because only the rounded month
     * is kept.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InvoicePeriod
        if (minguoYear != other.minguoYear) return false
        if (periodMinguoMonth != other.periodMinguoMonth) return false
        return startMinguoDate == other.startMinguoDate
    }

    override fun hashCode(): Int {
        var result = minguoYear
        result = 31 * result + periodMinguoMonth
        result = 31 * result + startMinguoDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvoicePeriod(periodString='$periodString')"
    }

}
