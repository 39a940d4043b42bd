/*
 * Maps integer account-type codes to singleton AccountType objects through valueOf.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.account

/**
 * 帳戶類型
 *
 */
sealed class AccountType {
    /**
     * Each type is a singleton object, so results of valueOf can be compared by identity or
     * matched exhaustively in a when.
     */
    object Money : AccountType()
    object Credit : AccountType()
    object MoneyAndCredit : AccountType()
    object Warrant : AccountType()
    object MoneyAndWarrant : AccountType()
    object MoneyAndCreditAndWarrant : AccountType()
    object Future : AccountType()
    object Option : AccountType()
    object FutureAndOption : AccountType()
    object All : AccountType()

    //將int帳戶類型轉換成AccountType，無對應值時回傳null
    companion object {
        public fun valueOf(value: Int) : AccountType? {
            // Combined codes are sums of single ones, e.g. MoneyAndCredit 3 = 1 + 2 and All 31 =
            // 1+2+4+8+16; only listed codes match, so an unlisted sum such as 6 gives null.
            return when (value) {
                1 -> Money
                2 -> Credit
                3 -> MoneyAndCredit
                4 -> Warrant
                5 -> MoneyAndWarrant
                7 -> MoneyAndCreditAndWarrant
                8 -> Future
                16 -> Option
                24 -> FutureAndOption
                31 -> All
                else -> null
            }
        }
    }
}
