/*
 * Holding-limit kinds as two singleton cases, decoded from an integer code.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

/**
 * 持股限制型別。
 */
sealed class PositionLimitType {

    /**
     * 單股投資禁止標記
     */
    object SingleStockInvestmentLimit : PositionLimitType()

    /**
     * 最低持股率標記
     */
    object MinimumStockRate : PositionLimitType()

    companion object {
        /**
         * The codes run opposite to declaration order: 1 is MinimumStockRate and 2 is
         * SingleStockInvestmentLimit. Reordering the objects does not change this mapping, and any
         * other value returns null.
         */
        fun valueOf(value: Int): PositionLimitType? {
            return when (value) {
                1 -> MinimumStockRate
                2 -> SingleStockInvestmentLimit
                else -> null
            }
        }
    }
}
