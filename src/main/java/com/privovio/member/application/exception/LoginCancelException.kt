package com.privovio.member.application.exception

import com.privovio.member.domain.data.login.LoginResult
import java.io.IOException

/**
 * 手動取消登入
 */
internal class LoginCancelException(val refreshResult: Result<LoginResult>) : IOException("Login Cancel")
