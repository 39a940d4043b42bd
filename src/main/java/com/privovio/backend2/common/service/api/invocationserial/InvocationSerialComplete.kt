package com.privovio.backend2.common.service.api.invocationserial

import com.privovio.backend2.base.model.response.error.CMoneyError

class InvocationSerialComplete : CMoneyError()
