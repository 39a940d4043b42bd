package com.privovio.backend2.common.service.api.getaccesstoken

import com.privovio.backend2.base.model.response.error.CMoneyError

class GetAccessToken : CMoneyError()
