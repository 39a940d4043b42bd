package com.privovio.backend2.common.service.api.getconfig

import com.privovio.backend2.base.model.response.error.CMoneyError

class GetConfigResponseBody : CMoneyError()
