package com.privovio.domain_user_behavior.exception

/**
 * 沒有拿到 one link
 */
class NotReceiveOneLinkException(
    override val message: String = "Not receive one link."
) : Exception()
