package com.privovio.backend2.common.service.api.changenickname

import com.privovio.backend2.base.model.response.error.CMoneyError

class ChangeNicknameResponse : CMoneyError()
