package com.privovio.member.application.exception

import java.io.IOException

/**
 * 手動取消登入
 */
internal class LoginCancelException(val refreshResult: Result<*>) : IOException("Login Cancel")
