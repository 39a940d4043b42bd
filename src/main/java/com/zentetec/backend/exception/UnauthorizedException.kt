package com.zentetec.backend.exception

import okhttp3.ResponseBody

/**
 * 用户未登录异常
 */
class UnauthorizedException(code: Int, message: String, errorBody: ResponseBody?) : Exception()
