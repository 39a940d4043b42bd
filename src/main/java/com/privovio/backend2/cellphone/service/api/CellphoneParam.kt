/*
 * Holds a country code and phone number as two unchecked strings, passed to every cellphone call
 * needing a number.
 */
package com.privovio.backend2.cellphone.service.api

/**
 * 裝手機國碼與手機號碼
 */
data class CellphoneParam(
    /**
     * 國家碼
     */
    val countryCode: String,
    /**
     * 手機號碼
     */
    val cellphoneNumber: String
) {
    override fun toString(): String {
        return "CellphoneParam(countryCode=$countryCode, cellphoneNumber=$cellphoneNumber)"
    }
}
