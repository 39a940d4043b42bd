package com.privovio.backend2.common.service.api.adddeviceidentification

import com.privovio.backend2.base.model.response.error.CMoneyError

class AddDeviceIdentificationComplete : CMoneyError()
