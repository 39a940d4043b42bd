/*
 * Declares the phone-based account operations: sending an SMS code, checking it, binding a phone
 * and converting a guest account to a phone login with a password. Each is a suspend call that
 * returns nothing, and failures arrive as the declared server, HTTP and I/O exceptions.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.base.model.exception.ServerException
import retrofit2.HttpException
import java.io.IOException

interface AccountWebDataSource {

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun sendSms(cellphone: String)

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun checkSms(code: String, cellphone: String)

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun bindCellphone(code: String, cellphone: String)

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun convertAnonymousToCellphone(
        code: String,
        cellphone: String,
        password: String
    )
}
