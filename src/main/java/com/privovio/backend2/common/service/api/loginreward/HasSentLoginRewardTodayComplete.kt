package com.privovio.backend2.common.service.api.loginreward

import com.privovio.backend2.base.model.response.error.CMoneyError

class HasSentLoginRewardTodayComplete : CMoneyError()

class LoginRewardComplete : CMoneyError()
