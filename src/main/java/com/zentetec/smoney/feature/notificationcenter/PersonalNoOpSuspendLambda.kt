/*
 * A suspend callback that ignores its string argument and always returns success.
 */
package com.zentetec.smoney.feature.notificationcenter

private suspend fun PersonalNoOpSuspendLambda(value: String): Result<Unit> = Result.success(Unit)
