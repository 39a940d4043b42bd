package com.privovio.backend2.common.service.api.getmemberbonus

import com.privovio.backend2.base.model.response.error.CMoneyError

class GetMemberBonusResponseBody : CMoneyError()
