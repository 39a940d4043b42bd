package com.privovio.backend2.common.service.api.forgotpasswordemail

import com.privovio.backend2.base.model.response.error.CMoneyError

class EmailForgotPassword : CMoneyError()
