package com.privovio.backend2.common.service.api.hasreceivedcellphonebindreward

import com.privovio.backend2.base.model.response.error.CMoneyError

class HasReceivedCellphoneBindRewardResponseBody : CMoneyError()
