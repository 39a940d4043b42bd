/*
 * Wraps a CellphoneDto and exposes code and number only when the matching CellphoneQueryParams
 * flag is set. Reading a field the query did not request throws IllegalArgumentException instead
 * of returning the DTO value.
 */
package com.privovio.member.domain.data.member.profile.query

import com.privovio.member.domain.data.member.profile.CellphoneDto

/**
 * Holder for cellphone data
 */
class Cellphone internal constructor(
   private val queryParams: CellphoneQueryParams,
   private val cellphoneDto : CellphoneDto
) {
    fun getCode(): String? {
        if (!queryParams.code) {
            throw IllegalArgumentException("CellphoneQueryBuilder.code not request")
        }
        return cellphoneDto.code
    }

    fun getNumber(): String? {
        if (!queryParams.number) {
            throw IllegalArgumentException("CellphoneQueryBuilder.number not request")
        }
        return cellphoneDto.number
    }
}
