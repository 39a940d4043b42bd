package com.privovio.backend2.common.service.api.changeuserimage

import com.privovio.backend2.base.model.response.error.CMoneyError

class ChangeUserImageResponse : CMoneyError()
