/*
 * Logs the user out in one suspend call. On the injected dispatcher (IO by default), it clears the
 * member JWT token, logs out of the user data repository, then unbinds the barcode. Any failure
 * comes back as a Result.
 */
package com.zentetec.smoney.core.domain

import com.privovio.member.domain.usecase.ClearJwtTokenUseCase
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent

@Factory
class LogoutUseCase(
	private val userDataRepository: UserDataRepository,
	private val clearJwtTokenUseCase: ClearJwtTokenUseCase,
	private val unbindBarcodeUseCase: UnbindBarcodeUseCase,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : KoinComponent {
	suspend fun execute(): Result<Unit> {
		return withContext(dispatcher) {
			// Steps run in order and stop at the first throw, which skips the later steps.
			// getOrThrow turns a failed unbind Result into a thrown exception, so it shows up as a
			// failed Result.
			runCatching {
				// clear member system token
				clearJwtTokenUseCase.invoke()
				// log out from the user data repository
				userDataRepository.logout()
				// unbind barcode tag
				unbindBarcodeUseCase.execute(false).getOrThrow()
			}
		}
	}
}
