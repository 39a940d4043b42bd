/*
 * Forwards cellphone binding, SMS sending and checking, and anonymous-to-cellphone conversion to
 * the account web data source, and moves most of these calls onto a coroutine dispatcher.
 */
package com.privovio.member.data.repository

import com.privovio.member.data.datasource.AccountWebDataSource
import com.privovio.member.domain.repository.AccountRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.Default and can be replaced, for example with a test
 * dispatcher.
 */
class AccountRepositoryImpl(
    private val accountWebDataSource: AccountWebDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AccountRepository {

    override suspend fun bindCellphone(code: String, cellphone: String) {
        // withContext suspends the caller until the web call finishes, and any exception it throws
        // passes through to the caller.
        withContext(dispatcher) {
            accountWebDataSource.bindCellphone(code, cellphone)
        }
    }

    override suspend fun checkSms(code: String, cellphone: String) {
        withContext(dispatcher) {
            accountWebDataSource.checkSms(code, cellphone)
        }
    }

    @Throws(IOException::class)
    override suspend fun convertAnonymousToCellphone(
        code: String,
        cellphone: String,
        password: String
    ) = accountWebDataSource.convertAnonymousToCellphone(code, cellphone, password)

    override suspend fun sendSms(cellphone: String) {
        withContext(dispatcher) {
            accountWebDataSource.sendSms(cellphone)
        }
    }
}
