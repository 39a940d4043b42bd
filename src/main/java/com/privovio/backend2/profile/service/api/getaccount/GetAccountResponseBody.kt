package com.privovio.backend2.profile.service.api.getaccount

/**
 * The member's account; none of its fields is read yet.
 */
class GetAccountResponseBody
