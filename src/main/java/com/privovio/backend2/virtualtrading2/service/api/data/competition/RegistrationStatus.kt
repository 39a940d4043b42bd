/*
 * Turns the API's integer registration code into one of four singleton states, so callers can
 * match every case with a when.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

sealed class RegistrationStatus {
    /**
     * 未報名
     */
    object None : RegistrationStatus()

    /**
     * 未通過
     */
    object Rejected : RegistrationStatus()

    /**
     * 審查中
     */
    object Pending : RegistrationStatus()

    /**
     * 已通過
     */
    object Approved : RegistrationStatus()

    companion object {
        fun valueOf(value: Int): RegistrationStatus {
            // Both -1 and any unknown code fall to None, so 3 reads as not registered.
            return when (value) {
                -1 -> None
                0 -> Pending
                1 -> Rejected
                2 -> Approved
                else -> None
            }
        }
    }
}
