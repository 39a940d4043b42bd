package com.privovio.domain_user_behavior.exception

/**
 * 沒有拿到 QueryKey share_id
 */
class NotReceiveShareOneLinkException(
    override val message: String = "Not receive one link with QueryKey share_id."
) : Exception()
