package com.privovio.backend2.common.service.api.getstockrssarticleswithfiltertype

import com.privovio.backend2.base.model.response.error.CMoneyError

class StockNews : CMoneyError()
