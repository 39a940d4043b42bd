/*
 * Gives every prize outcome an Int prizeValue through one sealed interface, so callers can sum or
 * compare values without first checking which case they hold. The status objects NotYet,
 * AwaitDrawing and AlreadyPast report the same value as None, which is zero. The Normal and Cloud
 * enums fix one value per constant.
 */
package com.zentetec.invoice.model

sealed interface InvoicePrizeType {
    val prizeValue: Int

    object NotYet : InvoicePrizeType {
        /**
         * Reads None.prizeValue instead of repeating the literal, so any change to NO_PRIZE_VALUE
         * also applies here.
         */
        override val prizeValue: Int
            get() = None.prizeValue
    }

    object AwaitDrawing : InvoicePrizeType {
        override val prizeValue: Int
            get() = None.prizeValue
    }

    object AlreadyPast : InvoicePrizeType {
        override val prizeValue: Int
            get() = None.prizeValue
    }

    object None : InvoicePrizeType {
        const val NO_PRIZE_VALUE: Int = 0

        override val prizeValue: Int
            get() = NO_PRIZE_VALUE
    }

    enum class Normal(
        override val prizeValue: Int,
    ) : InvoicePrizeType {
        /**
         * Underscores are only digit separators, so this literal equals 10000000.
         */
        Special(prizeValue = 1_000_0000),
        Grand(prizeValue = 200_0000),
        First(prizeValue = 20_0000),
        Second(prizeValue = 4_0000),
        Third(prizeValue = 1_0000),
        Fourth(prizeValue = 4000),
        Fifth(prizeValue = 1000),
        Sixth(prizeValue = 200),
    }

    enum class Cloud(
        override val prizeValue: Int,
    ) : InvoicePrizeType {
        C500(prizeValue = 500),
        C800(prizeValue = 800),
        C2000(prizeValue = 2000),
        C1M(prizeValue = 100_0000),
    }
}
