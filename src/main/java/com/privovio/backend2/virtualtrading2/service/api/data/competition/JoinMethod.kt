/*
 * Models a competition's join condition as two singleton cases, decoded from an integer code.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

/**
 * 加入條件別
 */
sealed class JoinMethod {

    /**
     * 自由加入
     */
    object Freedom : JoinMethod()

    /**
     * 審核加入
     */
    object Review : JoinMethod()

    companion object {
        /**
         * 1 gives Freedom, 2 gives Review, and any other value, such as 0, returns null, so
         * callers must handle unknown codes.
         */
        fun valueOf(value: Int): JoinMethod? {
            return when (value) {
                1 -> Freedom
                2 -> Review
                else -> null
            }
        }
    }
}
