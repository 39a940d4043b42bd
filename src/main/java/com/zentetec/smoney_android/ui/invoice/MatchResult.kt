/*
 * Outcome of a prize match: no win, or a win with a count and an amount.
 */
package com.zentetec.smoney_android.ui.invoice

 sealed class MatchResult {
    object NotWinning : MatchResult()

    data class Winning(
        val count: Int,
        val amount: Int
    ) : MatchResult()
}
