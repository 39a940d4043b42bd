package com.privovio.member.domain.repository

import java.io.IOException

/**
 * Every member is a suspend function declared to throw IOException, which Java callers see as
 * checked. In the two-string calls, code comes before cellphone.
 */
interface AccountRepository {

    /**
     * 發送簡訊驗證碼
     *
     * @param cellphone 手機號碼
     */
    @Throws(IOException::class)
    suspend fun sendSms(cellphone: String)

    /**
     * 請求Jwt token綁定手機(未登入)
     *
     * @param cellphone 手機號碼
     *  @param code 驗證碼
     */
    @Throws(IOException::class)
    suspend fun convertAnonymousToCellphone(code: String, cellphone: String, password: String)

    /**
     * 確認簡訊驗證碼是否正確
     *
     * @param cellphone 手機號碼
     *  @param code 驗證碼
     */
    @Throws(IOException::class)
    suspend fun checkSms(code: String, cellphone: String)

    /**
     * 請求Jwt token綁定手機(已登入)
     *
     * @param cellphone 手機號碼
     *  @param code 驗證碼
     */
    @Throws(IOException::class)
    suspend fun bindCellphone(code: String, cellphone: String)
}
