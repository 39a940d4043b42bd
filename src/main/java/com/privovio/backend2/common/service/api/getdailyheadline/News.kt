package com.privovio.backend2.common.service.api.getdailyheadline

import com.privovio.backend2.base.model.response.error.CMoneyError

class News : CMoneyError()
